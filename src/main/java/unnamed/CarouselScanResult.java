/*
 * Value object pairing a carousel use-case supplier with two change flags. Equality, hash code and
 * string form all cover exactly these three fields, so two results built from equal parts compare
 * equal.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CarouselScanResult {
    public final ValueSupplier carouselUseCase;
    public final boolean listChanged;
    public final boolean selectionChanged;

    public CarouselScanResult() {
        // The no-argument form uses a NamedValueSupplier labelled with the class's printed name
        // and reports neither a list change nor a selection change.
        this(new NamedValueSupplier("CarouselUseCaseScanResult"), false, false);
    }

    public CarouselScanResult(ValueSupplier valueSupplier, boolean listChanged, boolean selectionChanged) {
        this.carouselUseCase = valueSupplier;
        this.listChanged = listChanged;
        this.selectionChanged = selectionChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CarouselScanResult) {
                CarouselScanResult carouselScanResult = (CarouselScanResult) obj;
                // The supplier is compared through Preconditions.areEqual, and the two flags are
                // compared by value.
                if (Preconditions.areEqual(this.carouselUseCase, carouselScanResult.carouselUseCase) && this.listChanged == carouselScanResult.listChanged && this.selectionChanged == carouselScanResult.selectionChanged) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ValueSupplier valueSupplier = this.carouselUseCase;
        // A null supplier hashes as 0, and each flag adds 0 or 1 after a multiply by 31; for
        // example null, true, false gives (0+1)*31+0 = 31.
        int hashCode = (valueSupplier != null ? valueSupplier.hashCode() : 0) * 31;
        int listChanged = this.listChanged ? 1 : 0;
        hashCode = (hashCode + (listChanged != 0 ? 1 : listChanged)) * 31;
        int selectionChanged = this.selectionChanged ? 1 : 0;
        return hashCode + (selectionChanged == 0 ? selectionChanged : 1);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("CarouselUseCaseScanResult(carouselUseCase=").append(this.carouselUseCase).append(", listChanged=").append(this.listChanged).append(", selectionChanged="), this.selectionChanged, ")");
    }
}
