package unnamed

import com.belrorix.camerakit.lenses.LensesComponent.Lens
import java.util.ArrayList

// Copies an array of lenses into a new list; every element must be a non-null Lens.
object LensArrayToList : MapFunction {

    override fun apply(input: Any?): List<*> {
        val inputArray = input as Array<*>
        val arrayValue = inputArray

        val resultList = ArrayList<Lens>(arrayValue.size)

        for (element in arrayValue) {
            // A null or non-Lens element makes this cast throw, so a partial list is never
            // returned.
            resultList.add(element as Lens)
        }

        return resultList
    }
}
