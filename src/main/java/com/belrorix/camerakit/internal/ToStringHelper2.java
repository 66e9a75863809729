/*
 * Builds strings such as Foo{a=1, b=2} from a singly linked list of key/value nodes appended by
 * addHolder. head is an empty sentinel node, so entries start at head.next, and tail always points
 * at the last node.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import unnamed.*;

public final class ToStringHelper2 {
    public final String className;
    public final ListNode head;
    public ListNode tail;
    public boolean omitNullValues = false;

    public final ToStringHelper2 addHolder(Object obj, String str) {
        ListNode listNode = new ListNode();
        this.tail.next = listNode;
        this.tail = listNode;
        listNode.value = obj;
        listNode.key = str;
        return this;
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean omitNull = this.omitNullValues;
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.className);
        sb.append('{');
        String str = "";
        for (ListNode listNode = this.head.next; listNode != null; listNode = listNode.next) {
            Object obj = listNode.value;
            // With omitNullValues set, a null value is dropped together with its key; the
            // separator is written only before the second and later printed entries.
            if (!omitNull || obj != null) {
                sb.append(str);
                String str2 = listNode.key;
                if (str2 != null) {
                    sb.append(str2);
                    sb.append('=');
                }
                if (obj == null || !obj.getClass().isArray()) {
                    sb.append(obj);
                } else {
                    // Wrapping the array lets deepToString handle primitive and nested arrays
                    // alike: for int[]{1,2} it gives [[1, 2]], and cutting the outer brackets
                    // leaves [1, 2].
                    String deepToString = Arrays.deepToString(new Object[]{obj});
                    sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                }
                str = ", ";
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public ToStringHelper2(String str) {
        ListNode listNode = new ListNode(0);
        this.head = listNode;
        this.tail = listNode;
        this.className = Preconditions2.checkNotNull(str);
    }
}
