package unnamed;

import java.io.IOException;

/**
 * A failed call to the exchange service: a SOAP fault, a transport error or a reply that is not
 * HTTP 200.
 */
public final class ServiceException extends IOException {

	public ServiceException(String message) {
		super(message);
	}
}
