package unnamed;

import com.bumptech.glide.RequestManager;

/**
 * Glide RequestManager subclass with no members of its own.
 */
public class ImageRequestManager
  extends RequestManager
{}
