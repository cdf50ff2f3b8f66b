package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one or more transforms, one after another, on one new CipherState and prints its words.
 * Call it as {@code java -cp target/classes unnamed.Example TRANSFORMS [WORD=VALUE ...]}, where
 * TRANSFORMS names BitslicedCipherCore, BlockProcessor, PermutationRound, RoundFunction or
 * StateMixer, separated by commas and run in that order, and each WORD=VALUE sets a word before the
 * first transform runs (VALUE as Long.decode reads it, in 32 bits, so 0xffffffff sets -1; words not
 * named stay 0). It prints every word as name=value, in decimal and in CipherState's order. An
 * unknown transform or word is named on stderr, with exit status 1, before anything runs.
 */
final class Example {

    public static void main(String[] args) throws IllegalAccessException {
        CipherState state = new CipherState();
        List<BlockTransform> transforms = new ArrayList<>();
        for (String name : args[0].split(",")) {
            BlockTransform transform = switch (name) {
                case "BitslicedCipherCore" -> new BitslicedCipherCore(state);
                case "BlockProcessor" -> new BlockProcessor(state);
                case "PermutationRound" -> new PermutationRound(state);
                case "RoundFunction" -> new RoundFunction(state);
                case "StateMixer" -> new StateMixer(state);
                default -> null;
            };
            if (transform == null) {
                System.err.println("unknown transform: " + name);
                System.exit(1);
            }
            transforms.add(transform);
        }
        for (int i = 1; i < args.length; i++) {
            String[] word = args[i].split("=", 2);
            Field field;
            try {
                field = CipherState.class.getDeclaredField(word[0]);
            } catch (NoSuchFieldException e) {
                System.err.println("unknown word: " + word[0]);
                System.exit(1);
                return;
            }
            long value = Long.decode(word[1]);
            field.setInt(state, value >= 0 && value <= 0xffffffffL ? (int) value : Math.toIntExact(value));
        }
        for (BlockTransform transform : transforms) {
            transform.transform(null, null);
        }
        // HotSpot's getDeclaredFields keeps the order CipherState declares its fields in.
        for (Field field : CipherState.class.getDeclaredFields()) {
            System.out.println(field.getName() + "=" + field.getInt(state));
        }
    }
}
