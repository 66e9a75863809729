/*
 * Copies eight settings from a RequestBuilderBase into public final fields once, at construction,
 * so subclasses read fixed values. interceptors is the same List object as the builder's items, so
 * later changes to that list still show through.
 */
package unnamed;

import java.util.List;

public abstract class AbstractConfig
{
  public final ThreadOptions primary;
  public final int maxRetries;
  public final int timeoutMillis;
  public final ErrorHandler errorHandler;
  public final boolean enabled;
  public final boolean verbose;
  public final boolean cacheEnabled;
  public final List<Interceptor> interceptors;
  
  /**
   * Each field takes the builder field assigned beside it. A null builder throws
   * NullPointerException on the first read.
   */
  public AbstractConfig(RequestBuilderBase paramRequestBuilderBase)
  {
    primary = paramRequestBuilderBase.mode;
    maxRetries = paramRequestBuilderBase.width;
    timeoutMillis = paramRequestBuilderBase.height;
    errorHandler = paramRequestBuilderBase.sizeMode;
    enabled = paramRequestBuilderBase.firstFlag;
    verbose = paramRequestBuilderBase.secondFlag;
    cacheEnabled = paramRequestBuilderBase.thirdFlag;
    interceptors = paramRequestBuilderBase.items;
  }
}
