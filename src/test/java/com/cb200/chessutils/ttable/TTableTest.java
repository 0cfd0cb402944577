/*
 * Checks TTable with fixed keys. Probe should return score, depth, bound and the last save
 * argument, in that order, or four -1s for a key that was never stored. The second test checks
 * when save overwrites a slot, which it reports by returning true.
 */
package com.cb200.chessutils.ttable;

import static org.junit.Assert.*;

import org.junit.Test;

public class TTableTest {

    private static final int[] MISS = {-1, -1, -1, -1};

    @Test
    public void savedResultsComeBackAndOthersMiss() {
        TTable table = new TTable(10);
        table.save(0x9D39247E33776D41L, 5, 42, TTable.BOUND_BETA, 100);
        table.save(0x2AF7398005AAA5C7L, 8, -17, TTable.BOUND_EXACT, 1234);
        assertArrayEquals(new int[]{42, 5, TTable.BOUND_BETA, 100}, table.probe(0x9D39247E33776D41L));
        assertArrayEquals(new int[]{-17, 8, TTable.BOUND_EXACT, 1234}, table.probe(0x2AF7398005AAA5C7L));
        assertArrayEquals(MISS, table.probe(0x44DB015024623547L));
        // same slot (low 10 bits), other high bits
        assertArrayEquals(MISS, table.probe(0x1234567833776D41L));
    }

    @Test
    public void replacementRule() {
        TTable table = new TTable(4);
        assertTrue(table.save(5, 3, 20, TTable.BOUND_BETA, 7));
        assertTrue(table.save(5, 8, 35, TTable.BOUND_BETA, 9));
        // Depth 1 is shallower than the stored depth 8, so the entry is kept and save returns
        // false.
        assertFalse(table.save(5, 1, 10, TTable.BOUND_BETA, 2));
        assertArrayEquals(new int[]{35, 8, TTable.BOUND_BETA, 9}, table.probe(5));
        assertTrue(table.save(5, 9, 40, TTable.BOUND_EXACT, 3));
        // Depth 12 is deeper than 9, but an alpha result is still expected not to replace an exact
        // one.
        assertFalse(table.save(5, 12, 50, TTable.BOUND_ALPHA, 4));
        assertArrayEquals(new int[]{40, 9, TTable.BOUND_EXACT, 3}, table.probe(5));
        // With argument 4, key 21 lands in the same slot as 5 (low 4 bits: 21 & 15 = 5), so it
        // evicts key 5 even at depth 1.
        assertTrue(table.save(21, 1, 60, TTable.BOUND_ALPHA, 6));
        assertArrayEquals(MISS, table.probe(5));
    }
}
