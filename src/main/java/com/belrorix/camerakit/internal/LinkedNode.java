/*
 * Singly linked node with a mutable next link and one shared EMPTY instance.
 */
package com.belrorix.camerakit.internal;

public final class LinkedNode {
  public static final LinkedNode EMPTY = new LinkedNode();
  public LinkedNode next;
}
