/*
 * Holds an input to parse: a byte stream or a character reader, plus optional encoding, content
 * type and URL.
 */
package unnamed;

import java.io.InputStream;
import java.io.Reader;

public final class InputSource
{
  public InputStream stream;
  public Reader reader;

  public String encodingName;
  public String contentType;
  public String url;
  
  public InputSource()
  {
  }
  
  public InputSource(InputStream stream)
  {
    this.stream = stream;
  }
}
