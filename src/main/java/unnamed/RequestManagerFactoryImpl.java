/*
 * Glide request manager factory that makes the retriever build ImageRequestManager instances. It
 * passes the Glide instance, lifecycle, tree node and context straight through.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class RequestManagerFactoryImpl implements RequestManagerRetriever.RequestManagerFactory {
   @Override
   public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
      return new ImageRequestManager(glide, lifecycle, treeNode, context);
   }
}
