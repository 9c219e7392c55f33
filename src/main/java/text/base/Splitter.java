package text.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Splits character sequences into trimmed substrings at the separators found by a {@link MatcherStrategy}. **/
public final class Splitter {

    /**
     * Uses the default trimmer and a limit of Integer.MAX_VALUE, so the last-part rule applies
     * only after that many parts.
     */
    public Splitter(MatcherStrategy strategy) {
        CharMatcher trimmer = CharMatcher.Default.INSTANCE;
        this.strategy = strategy;
        this.trimmer = trimmer;
        this.limit = Integer.MAX_VALUE;
    }

    public final CharPredicate strategy;
    public final CharMatcher trimmer;
    public final int limit; // Maximum number of parts; the last part takes the rest of the input

    /**
     * Splits {@code sequence} into its trimmed parts and returns them as an unmodifiable list.
     */
    public final List<String> split(final CharSequence sequence) {

        // Throws NullPointerException for a null sequence before any iterator is built.
        sequence.getClass();
        // The constructor only ever stores a MatcherStrategy, so this cast holds for any Splitter.
        MatcherStrategy matcherStrategy = (MatcherStrategy) strategy;
        ComputingIterator iterator = new MatcherSplittingIterator(matcherStrategy, this, sequence);
        ArrayList list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return Collections.unmodifiableList(list);
    }

    public interface CharPredicate {

    }

    /**
     * Produces one part per call. With separator ',' and a trimmer matching spaces, " a ,b,, c"
     * gives "a", "b", "", "c". A trailing separator yields a trailing empty part.
     */
    public static abstract class SplittingIterator extends ComputingIterator {

        public int offset = 0;
        public final CharMatcher trimmer;
        public final boolean omitEmptyStrings;
        public int remainingLimit;
        public final CharSequence toSplit;

        public SplittingIterator(Splitter splitter, CharSequence toSplit) {
            this.trimmer = splitter.trimmer;
            this.omitEmptyStrings = false;
            this.remainingLimit = splitter.limit;
            this.toSplit = toSplit;
        }

        @Override
        public final Object computeNext() {

            int end;
            int x0 = offset;

            // An offset of -1 means the last part has already been returned.
            while (offset != -1) {
                // The separator search is the one of the matcher based subclass
                MatcherSplittingIterator matcherIterator = (MatcherSplittingIterator) this;
                end = matcherIterator.strategy.separator.indexIn(matcherIterator.toSplit, offset);
                if (end == -1) {
                    end = toSplit.length();
                    offset = -1;
                } else {
                    // The next part starts one character after the separator position.
                    offset = end + 1;
                }
                int separatorPosition = offset;
                if (separatorPosition == x0) {
                    offset++;
                    if (offset > toSplit.length()) {
                        offset = -1;
                    }
                    continue;
                }

                // Trim both ends without crossing, so a part of only trimmable characters becomes
                // empty.
                while (x0 < end && trimmer.matches(toSplit.charAt(x0))) {
                    x0++;
                }
                while (end > x0 && trimmer.matches(toSplit.charAt(end - 1))) {
                    end--;
                }
                if (omitEmptyStrings && x0 == end) {
                    // Keep looking
                    x0 = offset;
                    continue;
                }
                // With limit 2, "a, b, c" gives "a" and "b, c". Only the end is trimmed again,
                // since the start was trimmed above.
                if (remainingLimit == 1) {
                    end = toSplit.length();
                    offset = -1;
                    // The last part takes the rest of the input, trimmed at its end
                    while (end > x0 && trimmer.matches(toSplit.charAt(end - 1))) {
                        end--;
                    }
                } else {
                    remainingLimit--;
                }

                return toSplit.subSequence(x0, end).toString();
            }
            // Reached only once offset is -1, after the final part.
            state = 3;
            return null;
        }
    }
}
