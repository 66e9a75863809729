/*
 * Zero-argument function whose result is "Execute " followed by the stored message, built anew on
 * each call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ExecuteMessage
  extends FunctionImpl
  implements NoArgFunction
{
  public final String message;
  
  public ExecuteMessage(String paramString)
  {
    super(0);
    message = paramString;
  }
  
  @Override
  public final Object invoke()
  {
    return StringBuilders.create("Execute ").append(message).toString();
  }
}
