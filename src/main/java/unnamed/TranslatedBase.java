package unnamed;

public abstract class TranslatedBase extends TextEntry {

   /**
    * Subclasses must return their text as a NonEmptyString.
    */
   public abstract NonEmptyString getText();
}
