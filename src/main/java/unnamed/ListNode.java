package unnamed;

/**
 * A node of a binary tree, linked to its children and its parent.
 */
class ListNode {
    ListNode left;
    ListNode right;
    ListNode parent;
}
