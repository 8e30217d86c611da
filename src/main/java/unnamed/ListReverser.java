/*
 * Walks a tree in in-order sequence, reusing each node's parent field as the link of a stack.
 * setHead pushes the left spine, and each call to next pops one node and pushes the left spine of
 * its right child.
 */
package unnamed;

class ListReverser {
    private ListNode head;

    void setHead(ListNode newHead) {
        ListNode cur = newHead;
        ListNode prev = null;
        // Walk the left links, chaining each node back to the one visited before it.
        while (cur != null) {
            ListNode next = cur.left;
            cur.parent = prev;
            prev = cur;
            cur = next;
        }
        head = prev;
    }

    public ListNode next() {
        if (head == null) {
            return null;
        }
        ListNode result = head;
        ListNode prev = result.parent;
        // Popped nodes leave with their parent cleared.
        result.parent = null;
        ListNode cur = result.right;
        while (cur != null) {
            ListNode next = cur.left;
            cur.parent = prev;
            prev = cur;
            cur = next;
        }
        head = prev;
        return result;
    }
}
