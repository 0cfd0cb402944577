/*
 * Caches search results in parallel arrays indexed by the low bits of a 64-bit key, and probe
 * reads back what save stored.
 */
package com.cb200.chessutils.ttable;

public class TTable {

    public static final int BOUND_EXACT = 1;
    public static final int BOUND_ALPHA = 2;
    public static final int BOUND_BETA = 3;

    private long[] key;
    private int[] score;
    private int[] packed; //depth, bound type, hashmove



    private TTable(){}

    public TTable(int bits) {
        // The length is a power of two so masking with length minus one picks a slot; bits 4 gives
        // 16 slots and mask 15.
        int length = (int) Math.pow(2, bits);
        key = new long[length];
        score = new int[length];
        packed = new int[length];
    }

    public boolean save(long key, int depth, int score, int boundType, int hashMove) {
        // A different key in the same slot is always overwritten.
        int index = (int) key & (this.key.length - 1);
        // an entry for the same key is only replaced by a deeper result, and never when its bound is exact
        if ((this.key[index] != key) || (this.key[index] == key && (depth > (packed[index] & 127)) && ((packed[index] >> 7) & 3) != BOUND_EXACT)) {
            this.key[index] = key;
            this.score[index] = score;
            // Depth takes bits 0 to 6, bound bits 7 to 8, and the move starts at bit 9.
            this.packed[index] = depth | (boundType & 3) << 7 | (hashMove << 9);
            return true;
        }
        return false;
    }

    public int[] probe(long key) {
        int index = (int) key & (this.key.length - 1);
        // On a miss all four values are -1.
        return this.key[index] == key ? new int[]{score[index], (packed[index]) & 127, (packed[index] >> 7) & 3, packed[index] >> 9} : new int[]{-1, -1, -1, -1} ;
    }
}
