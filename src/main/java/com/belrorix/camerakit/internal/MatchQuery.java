/*
 * Holds match criteria, made of three string keys, a list of required values and option fields,
 * and scores a candidate against them. reset restores the empty criteria, and the constructor runs
 * it too. The first key weighs far more than anything else.
 */
package com.belrorix.camerakit.internal;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MatchQuery {

    public String firstKey;

    public String secondKey;

    public List requiredValues;

    public String thirdKey;

    public String label;

    public int firstValue;

    public boolean hasFirstValue;

    public int secondValue;

    public boolean hasSecondValue;

    public int firstOption;

    public int secondOption;

    public int thirdOption;

    public int fourthOption;

    public int fifthOption;

    public MatchQuery() {
        reset();
    }

    public final void reset() {
        this.firstKey = "";
        this.secondKey = "";
        this.requiredValues = Collections.emptyList();
        this.thirdKey = "";
        this.label = null;
        this.hasFirstValue = false;
        this.hasSecondValue = false;
        this.firstOption = -1;
        this.secondOption = -1;
        this.thirdOption = -1;
        this.fourthOption = -1;
        this.fifthOption = -1;
    }

    // Returns a match score: -1 flags a mismatch while scoring, 0 means no match.
    public final int score(String str, String str2, String[] strArr, String str3) {
        if (this.firstKey.isEmpty() && this.secondKey.isEmpty() && this.requiredValues.isEmpty() && this.thirdKey.isEmpty()) {
            // With no criteria set, only a candidate whose second string is null or empty matches,
            // scoring 1.
            return TextUtils.isEmpty(str2) ? 1 : 0;
        }
        String str4 = this.firstKey;
        // A first-key match adds 2^30, which outweighs all the small bonuses; for example, first
        // and second keys matching with two required values gives 1073741824 + 2 + 8 = 1073741834.
        int i = !str4.isEmpty() ? !str4.equals(str) ? -1 : 1073741824 : 0;
        String str5 = this.secondKey;
        if (!str5.isEmpty() && i != -1) {
            i = str5.equals(str2) ? i + 2 : -1;
        }
        String str6 = this.thirdKey;
        if (!str6.isEmpty() && i != -1) {
            i = str6.equals(str3) ? i + 4 : -1;
        }
        // Each required value adds 4, the same as a third-key match, so requiredValues alone with
        // no keys can still give a positive score.
        return (i == -1 || !Arrays.asList(strArr).containsAll(this.requiredValues)) ? 0 : i + (this.requiredValues.size() << 2);
    }
}
