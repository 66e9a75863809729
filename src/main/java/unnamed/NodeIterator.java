/*
 * Iterates the keys of a linked node map view by returning the key of each node that nextNode
 * yields.
 */
package unnamed;

public class NodeIterator extends LinkedNodeMap.NodeIteratorBase {
    public NodeIterator(LinkedNodeMap.CollectionView view) {
        view.this$0.super();
    }

    @Override
    public Object next() {
        return nextNode().key;
    }
}
