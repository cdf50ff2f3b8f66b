package unnamed;

/**
 * One fixed circuit over the words of the CipherState that the transform was built with. The
 * words are rewritten in place; the two byte arrays are neither read nor written.
 */
interface BlockTransform {

    void transform(byte[] in, byte[] out);
}
