package unnamed;

public interface RequestSource {
   zk6<RequestResult> load(CacheRequest cacheRequest);
}
