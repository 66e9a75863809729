/*
 * IOException subtype for source read failures, with the usual message and cause constructors.
 */
package unnamed;

import java.io.IOException;

public class SourceIOException extends IOException
{
  public SourceIOException()
  {
    super();
  }

  public SourceIOException(final String message)
  {
    super(message);
  }

  public SourceIOException(final String message, final Throwable cause)
  {
    super(message, cause);
  }
}
