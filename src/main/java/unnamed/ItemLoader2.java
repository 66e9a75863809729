/*
 * Function type that maps a LensInfo2 to an observable of LensContentInfo.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ItemLoader2 extends Function1<LensInfo2, Observable2<LensContentInfo>> {
}
