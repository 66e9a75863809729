/*
 * Abstract base that ties components to the dagger component interface and adds no members of its
 * own.
 */
package unnamed;

import com.belrorix.dagger.ComponentInterface;

public abstract class ComponentBase implements ComponentInterface {

}
