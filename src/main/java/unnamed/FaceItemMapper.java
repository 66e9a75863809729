/*
 * Maps a carousel view state to a stream for its selected item. When the item id is a
 * NonEmptyString, the repository is queried by that id and the result is chained into a
 * LensStreamMapper. Otherwise the result is an empty Observable.
 */
package unnamed;

public final class FaceItemMapper<T, R> implements Function {
   public final PlaylistTransformer owner;

   @Override
   public final Object apply(Object o) {
      CarouselViewState input = (CarouselViewState) o;
      // selectedItemPosition must be a valid index into items, or get throws.
      ItemId itemId = input.items.get(input.selectedItemPosition).getId();
      return itemId instanceof NonEmptyString ? this.owner.repository.query(new QueryCriteriaById((NonEmptyString) itemId)).a(ResultFilter.INSTANCE).a(1L).b(ResultMapper.INSTANCE).k().h(new LensStreamMapper(this, input))
              : Preconditions2.onAssembly(ObservableEmpty.INSTANCE);
   }

   public FaceItemMapper(PlaylistTransformer owner) {
      this.owner = owner;
   }
}
