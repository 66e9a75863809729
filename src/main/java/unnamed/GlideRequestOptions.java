/*
 * Glide RequestOptions subclass that adds no members and also declares Cloneable.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable { }
