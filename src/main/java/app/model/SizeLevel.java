/*
 * Defines ordered size levels, each a rank with an inclusive flag, plus a comparison between two
 * levels.
 */
package app.model;

public final class SizeLevel {
    /**
     * 最小
     */
    public static final SizeLevel ROOT = new SizeLevel(0, false);
    public static final SizeLevel TWO;
    public static final SizeLevel FOUR;
    public static final SizeLevel SIX;
    public static final SizeLevel MAX;
    public static final SizeLevel[] VALUES;

    public final int rank;
    public final boolean inclusive;

    static {
        SizeLevel one = new SizeLevel(1, true);
        TWO = new SizeLevel(2, false);
        SizeLevel three = new SizeLevel(3, true);
        FOUR = new SizeLevel(4, false);
        SizeLevel five = new SizeLevel(5, true);
        SIX = new SizeLevel(6, false);
        SizeLevel seven = new SizeLevel(7, true);
        SizeLevel eight = new SizeLevel(8, false);
        MAX = new SizeLevel(9, true);
        // VALUES[i] has rank i for i from 0 to 10. The last two entries share rank 10 and differ
        // only in the flag.
        VALUES = new SizeLevel[]{ROOT, one, TWO, three, FOUR, five, SIX, seven, eight, MAX,
                new SizeLevel(10, false), new SizeLevel(10, true)};
    }

    /**
     * @param rank      秩（当前数值）
     * @param inclusive 是否包函
     */
    public SizeLevel(int rank, boolean inclusive) {
        this.rank = rank;
        this.inclusive = inclusive;
    }

    /**
     * 比较大小
     *
     * @param other 比较的另一项
     * @return true:秩小于other，或秩相等且不包函（MAX除外）；false:其他
     */
    public final boolean isWithin(SizeLevel other) {
        if (rank < other.rank) {
            return true;
        } else if (inclusive && MAX != this) {
            return false;
        }
        return rank == other.rank;
    }
}
