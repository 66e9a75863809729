/*
 * Turns a hint state into the view model to render: a displayed hint becomes a translated or plain
 * hint, and any other state becomes a hidden one.
 */
package unnamed;

public final class EntityMapper extends CompiledLambda implements OneArgFunction {
   public static final EntityMapper INSTANCE = new EntityMapper();

   public EntityMapper() {
      super(1);
   }

   @Override
   public final Object a(Object param) {
      HintState state = (HintState)param;
      HintViewModel result;
      if (state instanceof Displayed) {
         Displayed displayed = (Displayed)state;
         String hintId = displayed.hintId;
         boolean hasTranslation;
         // An empty translation counts as none, so "" gives a PlainHint, while any non-empty text
         // gives a TranslatedHint that carries it.
         if (displayed.hintTranslation.length() > 0) {
            hasTranslation = true;
         } else {
            hasTranslation = false;
         }

         if (hasTranslation) {
            result = new TranslatedHint(hintId, displayed.hintTranslation, displayed.autoHide);
         } else {
            result = new PlainHint(hintId, displayed.autoHide);
         }
      } else {
         // Covers every state that is not Displayed, null included, since instanceof is false for
         // null.
         result = new HiddenHint(true);
      }

      return result;
   }
}
