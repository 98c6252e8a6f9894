package unnamed;

public class Transport {

    /**
     * create always returns a DefaultTransport; the base methods do nothing and send returns null.
     */
    static public Transport create(QualifiedName messageQName, OccurrenceParticle deliveryContract, OccurrenceParticle transportContract) {
        return new DefaultTransport(messageQName, deliveryContract, transportContract);
    }

    public void setHeader(String header, String value) throws IllegalArgumentException {
    }

    public Object send(Object message) throws SoapFault {
        return null;
    }
}
