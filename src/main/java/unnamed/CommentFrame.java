/*
 * Resource named "COMM" that holds language, description and text strings and travels through an
 * Android Parcel. The Parcel constructor and writeToParcel use the same field order, so the two
 * must change together. Equality and hashing cover all three strings, with null counted as a
 * value, while toString leaves the text out.
 */
package unnamed;

import android.os.Parcel;

public final class CommentFrame extends NamedResource {

    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(Parcel parcel) {
        super("COMM");
        // Only the language goes through castNonNull; description and text are kept exactly as
        // readString returns them, null included.
        this.language = (String)ArrayBinarySearch.castNonNull((Object)parcel.readString());
        this.description = parcel.readString();
        this.text = parcel.readString();
    }

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj){
            if(obj != null){
                Class otherClass = obj.getClass();
                // Requires the exact class; because the class is final, this acts like an
                // instanceof check.
                if(otherClass == CommentFrame.class){
                    CommentFrame other = (CommentFrame)obj;
                    boolean same;
                    if(ArrayBinarySearch.areEqual(this.description, other.description) && ArrayBinarySearch.areEqual(this.language, other.language) && ArrayBinarySearch.areEqual(this.text, other.text)){
                        same = true;
                    } else {
                        same = false;
                    }

                    return same;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String language = this.language;
        int textHash = 0;
        int hash;
        if(language != null){
            hash = language.hashCode();
        } else {
            hash = 0;
        }

        // Folds each field hash into the running value with a factor of 31, starting from 527.
        // With all three strings null, the result is (0+527)*31 = 16337, then 16337*31 = 506447,
        // plus 0, giving 506447.
        int result = (hash + 527) * 31;
        String description = this.description;
        if(description != null){
            hash = description.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        String text = this.text;
        if(text != null){
            textHash = text.hashCode();
        }

        return result + textHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The name comes from NamedResource; the text field is not part of this string.
        builder.append(this.name);
        builder.append(": language=");
        builder.append(this.language);
        builder.append(", description=");
        builder.append(this.description);
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Same order as read by the Parcel constructor
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }
}
