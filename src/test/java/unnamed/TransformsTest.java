/*
 * Tests every transform by filling a CipherState's words through reflection, running the
 * transform, and then checking relations among the resulting words. A seeded Random makes each
 * starting state repeatable. Further tests check that transforms built on one state see each
 * other's writes, that the byte arrays play no part, and that Example turns a 32-bit hex argument
 * into a negative int.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class TransformsTest {

    /**
     * Read once, so state and words index the same fields in the same order, whatever order
     * reflection returns.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    /**
     * Lists the five constructors so the loops below run each check against every transform.
     */
    private static final List<Function<CipherState, BlockTransform>> ALL = List.of(
            BitslicedCipherCore::new, BlockProcessor::new, PermutationRound::new,
            RoundFunction::new, StateMixer::new);

    /**
     * Needs at least WORDS.length entries; a shorter array throws ArrayIndexOutOfBoundsException,
     * and extra entries are ignored.
     */
    private static CipherState state(int[] words) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setInt(state, words[i]);
        }
        return state;
    }

    /**
     * The same seed always gives the same words, so two calls with seed 7 build equal states.
     */
    private static CipherState seeded(long seed) throws IllegalAccessException {
        return state(new Random(seed).ints(WORDS.length).toArray());
    }

    private static int[] words(CipherState state) throws IllegalAccessException {
        int[] words = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getInt(state);
        }
        return words;
    }

    @Test
    void bitslicedCipherCoreLeavesBvAndBa() throws IllegalAccessException {
        CipherState s = seeded(1);
        // Snapshot taken so the last assertion can prove that at least one word changed.
        int[] before = words(s);
        BlockTransform transform = new BitslicedCipherCore(s);
        transform.transform(null, null);
        // Operands are read after the transform, so these check relations among the final words
        // rather than the inputs.
        assertEquals(s.aT ^ (s.B | s.J), s.bV);
        assertEquals(s.bV | s.af, s.bA);
        assertFalse(Arrays.equals(before, words(s)));
    }

    @Test
    void blockProcessorLeavesMasksOfW39AndW31() throws IllegalAccessException {
        CipherState s = seeded(2);
        int[] before = words(s);
        BlockTransform transform = new BlockProcessor(s);
        transform.transform(null, null);
        assertEquals(s.w39 & ~s.w31, s.w123);
        assertEquals(s.w39 & ~s.w31, s.w125);
        assertEquals(s.w39 & s.w31, s.w118);
        assertEquals(s.w39 & s.w31, s.w48);
        assertEquals(s.w97 ^ (s.w2 | s.w114), s.w67);
        assertFalse(Arrays.equals(before, words(s)));
    }

    @Test
    void permutationRoundLeavesBjAlAndCb() throws IllegalAccessException {
        CipherState s = seeded(3);
        int[] before = words(s);
        BlockTransform transform = new PermutationRound(s);
        transform.transform(null, null);
        assertEquals((s.ab | s.T) & ~s.D, s.bj);
        assertEquals(s.ab & ~s.T, s.aL);
        assertEquals(s.T & ~s.ab, s.cb);
        assertFalse(Arrays.equals(before, words(s)));
    }

    @Test
    void roundFunctionLeavesW160AsComplementOfW44() throws IllegalAccessException {
        CipherState s = seeded(4);
        int[] before = words(s);
        // Saved before the run so the test can show RoundFunction leaves w26 unchanged.
        int w26 = s.w26;
        BlockTransform transform = new RoundFunction(s);
        transform.transform(null, null);
        assertEquals(~s.w44, s.w160);
        assertEquals(w26, s.w26);
        assertFalse(Arrays.equals(before, words(s)));
    }

    @Test
    void stateMixerLeavesCvAndKeepsItsReadOnlyWords() throws IllegalAccessException {
        CipherState s = seeded(5);
        int[] before = words(s);
        // The ten words as they were before the run, compared after it in the same order.
        int[] readOnly = {s.p, s.N, s.al, s.ci, s.bE, s.l, s.P, s.U, s.ab, s.T};
        BlockTransform transform = new StateMixer(s);
        transform.transform(null, null);
        assertEquals(s.e ^ (s.A & ~s.cz), s.cv);
        assertArrayEquals(readOnly, new int[] {s.p, s.N, s.al, s.ci, s.bE, s.l, s.P, s.U, s.ab, s.T});
        assertFalse(Arrays.equals(before, words(s)));
    }

    @Test
    void transformsOnOneStateActOnTheSameWords() throws IllegalAccessException {
        CipherState shared = seeded(6);
        BlockTransform first = new BitslicedCipherCore(shared);
        BlockTransform second = new PermutationRound(shared);
        first.transform(null, null);
        // The copy is taken after the first transform, so both PermutationRound runs start from
        // equal words. Equal results show that the second transform acts on shared's words as the
        // first left them.
        CipherState copy = state(words(shared));
        second.transform(null, null);
        new PermutationRound(copy).transform(null, null);
        assertArrayEquals(words(copy), words(shared));
    }

    @Test
    void byteArraysAreNeitherReadNorWritten() throws IllegalAccessException {
        for (Function<CipherState, BlockTransform> make : ALL) {
            // Two states with equal words, one run with null arrays and one with real arrays. The
            // transform must leave the arrays unchanged and both states with the same words.
            CipherState withNull = seeded(7);
            CipherState withArrays = seeded(7);
            byte[] in = {1, 2, 3};
            byte[] out = {4, 5, 6, 7};
            make.apply(withNull).transform(null, null);
            make.apply(withArrays).transform(in, out);
            assertArrayEquals(new byte[] {1, 2, 3}, in);
            assertArrayEquals(new byte[] {4, 5, 6, 7}, out);
            assertArrayEquals(words(withNull), words(withArrays));
        }
    }

    @Test
    void secondCallGivesOtherWordsThanTheFirst() throws IllegalAccessException {
        for (Function<CipherState, BlockTransform> make : ALL) {
            CipherState s = seeded(8);
            BlockTransform transform = make.apply(s);
            transform.transform(null, null);
            int[] first = words(s);
            // A second run on its own output must change the words again for this seed.
            transform.transform(null, null);
            assertFalse(Arrays.equals(first, words(s)));
        }
    }

    @Test
    void exampleSetsAHexWordWithTheTopBitSet() throws IllegalAccessException {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured with autoflush so every printed line reaches the buffer.
        System.setOut(new PrintStream(printed, true));
        try {
            // Long.decode reads 0xffffffff as 4294967295, which lies within 0..0xffffffffL, so the
            // cast to int stores -1 in p.
            Example.main(new String[] {"StateMixer", "p=0xffffffff"});
        } finally {
            System.setOut(stdout);
        }
        assertTrue(printed.toString().lines().anyMatch("p=-1"::equals));
    }
}
