/*
 * Runs a fixed, straight-line boolean circuit over the integer fields of one CipherState object,
 * reading and overwriting those fields in place. Its one method takes no data from its byte
 * arrays. Every input comes from the state and every result goes back into it, so the effect of a
 * call depends on what earlier calls, or other users of that state, left there. Only &, |, ^ and ~
 * are used, with no shifts or arithmetic, so each bit position of every field is computed from the
 * same bit position of the inputs alone. Statement order matters throughout because fields double
 * as scratch temporaries.
 */
package unnamed;

/**
 * Holds nothing of its own beyond the reference to CipherState. Everything transform computes
 * lives in that object, so two cores built on the same CipherState act on the same fields and see
 * each other's results.
 */
final class BitslicedCipherCore implements BlockTransform {

    /**
     * Shared, mutable state that every statement of transform reads and writes. The reference
     * is assigned once in the constructor and never changes, but the fields behind it change on
     * every call.
     */
    private final CipherState state;

    /**
     * Stores the given reference without copying it. Nothing checks for null here; a null state
     * makes the first field access in transform throw NullPointerException.
     */
    BitslicedCipherCore(CipherState cipherState) {
        this.state = cipherState;
    }

    // Evaluates one stage of the bitsliced boolean circuit on the shared state; the arrays are not used here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        state.ap = state.ap & ~state.I;

        // Per bit: bJ=1 and ap=1 give 0, bb=0 leaves it 0, and ar=1 makes it 1. Where bb is 1 the
        // OR forces a 1, so for those bits ap ends up as ~ar.
        state.ap = state.bJ ^ state.ap;
        state.ap = state.bb | state.ap;
        state.ap = state.ar ^ state.ap;
        // Folds the finished ap into am, then am into T, by XOR, so T keeps its previous bits
        // flipped wherever the combined term is 1. T is toggled again near the end of the method,
        // and reads in between see this intermediate value.
        state.am = state.ap ^ state.am;
        state.T = state.am ^ state.T;
        state.bk = state.c | state.bk;
        state.bk = state.aQ ^ state.bk;
        state.bk = state.bk | state.I;
        state.bk = state.bW ^ state.bk;
        state.aS = state.bk ^ state.aS;
        // Where k is 0, aS becomes 0 and the next step leaves it equal to bL, so R is XORed with
        // bL at those bits. Where k is 1, R also receives the bk ^ aS term.
        state.aS = state.k & state.aS;
        state.aS = state.bL ^ state.aS;
        state.R = state.aS ^ state.R;
        // These three statements must stay in this order. E is toggled with the freshly XORed aA,
        // and only then is aA overwritten with E & a, which must use the new E. The combined bm ^
        // aA value survives only inside E.
        state.aA = state.bm ^ state.aA;
        state.E = state.aA ^ state.E;
        state.aA = state.E & state.a;

        // From here on aA means E & a. bL becomes ac & ~(ak & aA): for ak=1, aA=1 and ac=1 it is
        // 0, and where aA is 0 it is simply ac.
        state.bm = state.ak & ~state.aA;
        state.aS = state.ak & state.aA;
        state.bL = state.ak & state.aA;
        state.bL = state.ac & ~state.bL;
        state.bk = state.ac & state.aA;
        state.bW = state.a & ~state.aA;
        // aQ, am, ap and the new bW all start from ak & ~bW, using the bW just set to a & ~aA. bW
        // must be overwritten last, after the other three have read it. With a=1, aA=0 and ak=1
        // the shared term is 0; with a=0 it equals ak.
        state.aQ = state.ak & ~state.bW;
        state.am = state.ak & ~state.bW;
        state.am = state.E ^ state.am;
        state.ap = state.ak & ~state.bW;
        state.ap = state.aA ^ state.ap;
        state.ap = state.ap | state.ac;
        state.bW = state.ak & ~state.bW;

        // ar is built in three steps, folded into bJ, and then reused as a fresh temporary, so the
        // XOR into bJ must come before ar is reassigned. Bits where g is 1 are cleared from the bJ
        // term before ar is added back, so at those bits bJ simply equals ar.
        state.ar = state.E | state.ce;
        state.ar = state.ch ^ state.ar;
        state.ar = state.ar ^ state.M;
        state.bJ = state.be & ~state.E;
        state.bJ = state.bJ & state.M;
        state.bJ = state.ch ^ state.bJ;
        state.bJ = state.bJ & ~state.g;
        state.bJ = state.ar ^ state.bJ;
        state.ar = state.ce & ~state.E;
        state.ar = state.ah ^ state.ar;
        state.ar = state.ar & state.M;

        state.aT = state.E | state.a;
        // The two terms of aT ^ (ak & ~aT) never share a set bit, so the XOR equals aT | ak. aJ
        // therefore ends up as ac & ~(E | a | ak): with E, a and ak all 0 and ac=1 it is 1, and
        // any other set input gives 0.
        state.aJ = state.ak & ~state.aT;
        state.aJ = state.aT ^ state.aJ;
        state.aJ = state.ac & ~state.aJ;
        // bh is first E ^ (ak & aT) and is folded into bk before it is narrowed to ac & bh.
        // Reversing these steps would put the narrowed value into bk.
        state.bh = state.ak & state.aT;
        state.bh = state.E ^ state.bh;
        state.bk = state.bh ^ state.bk;
        state.bk = state.M | state.bk;
        state.bh = state.ac & state.bh;

        state.cg = state.aT | state.ac;
        state.bm = state.aT ^ state.bm;
        // aT holds bm ^ ac only long enough to be read when bm is finished below. The later
        // reassignment to E ^ a must stay after that read.
        state.aT = state.bm ^ state.ac;
        // s starts as E & ~a and is read several times before it is narrowed to ak & s and then
        // XORed with E ^ a.
        state.s = state.E & ~state.a;
        state.bW = state.s ^ state.bW;
        state.bW = state.bW & ~state.ac;
        state.bW = state.bX ^ state.bW;
        state.bA = state.s ^ state.ak;
        state.bh = state.bA ^ state.bh;
        state.bA = state.s & ~state.ac;
        state.bA = state.bm ^ state.bA;
        state.bA = state.M | state.bA;
        state.aS = state.s ^ state.aS;
        state.bm = state.ak & state.s;
        state.bm = state.aA ^ state.bm;
        state.bm = state.ac & ~state.bm;
        state.bm = state.aS ^ state.bm;
        state.bm = state.bm & ~state.M;
        state.bm = state.aT ^ state.bm;
        state.s = state.ak & state.s;

        state.aT = state.E ^ state.a;
        // s becomes (E ^ a) ^ (ak & E & ~a). For E=1, a=0 and ak=1 this is 1 ^ 1 = 0.
        state.s = state.aT ^ state.s;
        state.ap = state.s ^ state.ap;
        state.ap = state.ap & ~state.M;
        // aS and aV split ak by aT: aS takes ak & aT and aV takes ak & ~aT, and each is then XORed
        // with aA, which still holds E & a.
        state.aS = state.ak & state.aT;
        state.aS = state.aA ^ state.aS;
        state.aV = state.ak & ~state.aT;
        state.aV = state.aA ^ state.aV;
        // Traced per bit, ai ^ (ai & ~E) is ai & E. After masking with M, XOR with E, clearing g
        // and XOR with E again, the value is E where g is 1 and ai & E & M where g is 0. aA then
        // keeps the bits of o outside that value.
        state.aA = state.ai & ~state.E;
        state.aA = state.ai ^ state.aA;
        state.aA = state.aA & state.M;
        state.aA = state.E ^ state.aA;
        state.aA = state.aA & ~state.g;
        state.aA = state.E ^ state.aA;
        state.aA = state.o & ~state.aA;

        // bR = a & ~E mirrors the earlier E & ~a and is the common factor of aV, ao and aQ below.
        state.bR = state.a & ~state.E;
        state.bO = state.ak & state.bR;
        state.ao = state.ac & ~state.bO;
        state.ao = state.am ^ state.ao;
        state.ao = state.M | state.ao;
        state.ao = state.bh ^ state.ao;
        state.bO = state.ac & state.bO;
        state.bO = state.aV ^ state.bO;
        state.aV = state.ak & state.bR;
        state.aV = state.aT ^ state.aV;
        state.bL = state.aV ^ state.bL;
        state.bL = state.M | state.bL;
        // aV is recomputed from ak & bR because the previous aV has already been folded into bL.
        // The XOR leaves bR & ~ak; for example, bR=1 and ak=1 give 0.
        state.aV = state.ak & state.bR;
        state.aV = state.bR ^ state.aV;
        state.aV = state.ac & state.aV;
        state.aV = state.s ^ state.aV;
        state.bA = state.aV ^ state.bA;
        state.bA = state.U & state.bA;
        state.bA = state.ao ^ state.bA;
        // br is toggled by bA and then spread: cf gains every set bit of br and ay loses them.
        // Reads of br from here on see the toggled value.
        state.br = state.bA ^ state.br;
        state.cf = state.br | state.cf;
        state.ay = state.ay & ~state.br;

        state.bA = state.br | state.cb;
        state.ao = state.ac & state.bR;
        state.ao = state.bX ^ state.ao;
        state.ao = state.ao & ~state.M;
        state.ao = state.bO ^ state.ao;
        state.ao = state.U & ~state.ao;
        state.ao = state.bm ^ state.ao;
        // j is toggled by ao, and the same temporary ao is then reused for j & bE. The toggle must
        // come first because everything below reads the new j.
        state.j = state.ao ^ state.j;
        state.ao = state.j & state.bE;
        // bm and bO receive the same value, ao & ~bl. They are kept as separate fields because
        // each is later combined with different terms.
        state.bm = state.ao & ~state.bl;
        state.bO = state.ao & ~state.bl;
        state.bH = state.ao ^ state.bH;
        state.ao = state.j & ~state.bE;
        // bX becomes ao ^ (ao & ~bl), which is ao & bl: for ao=1 and bl=1 it is 1, and for bl=0 it
        // is 0.
        state.bX = state.ao & ~state.bl;
        state.bX = state.ao ^ state.bX;
        state.aV = state.ao ^ state.bl;
        state.s = state.aL & ~state.aV;
        state.aT = state.aL & state.aV;
        state.aT = state.bH ^ state.aT;
        state.ao = state.ao & state.aL;
        state.ao = state.bX ^ state.ao;
        // bX now holds bE ^ j. The masked copy in bH and the XOR into bV both use it before bX is
        // reassigned much later.
        state.bX = state.bE ^ state.j;
        state.bH = state.bX & ~state.aL;
        state.bV = state.bX ^ state.bV;
        state.bh = state.aL & state.bV;
        state.am = state.aL & ~state.bV;
        state.am = state.j ^ state.am;

        // aw = bE | j, so bu = aw & ~j reduces to bE & ~j. bu is folded into ci before it is
        // rebuilt from ci & aL.
        state.aw = state.bE | state.j;
        state.bu = state.aw & ~state.j;
        state.bN = state.aL | state.bu;
        state.bN = state.aV ^ state.bN;
        state.ci = state.bu ^ state.ci;
        state.bu = state.ci & state.aL;
        state.bu = state.j ^ state.bu;
        state.ci = state.ci & state.aL;
        state.bm = state.aw ^ state.bm;
        state.ci = state.bm ^ state.ci;
        state.aI = state.aw ^ state.aI;
        state.aI = state.aI & ~state.aL;
        state.bm = state.j & ~state.bl;
        state.bm = state.bE ^ state.bm;
        state.bm = state.bm & ~state.aL;
        state.bm = state.bV ^ state.bm;
        // bV is repurposed as bE & ~j only after its previous value was last read into bm. Moving
        // this statement earlier would change bm.
        state.bV = state.bE & ~state.j;
        state.bO = state.bV ^ state.bO;
        state.s = state.bO ^ state.s;
        state.bO = state.bV & ~state.bl;
        state.bO = state.aw ^ state.bO;
        state.bh = state.bO ^ state.bh;
        state.bH = state.bO ^ state.bH;
        state.bV = state.bV & ~state.bl;
        state.bV = state.j ^ state.bV;
        state.cc = state.bV ^ state.cc;
        // The final bV here is bX ^ (aL | (j ^ bl)). Where aL is 1 it is ~bX; elsewhere it is bX ^
        // j ^ bl.
        state.bV = state.j ^ state.bl;
        state.bV = state.aL | state.bV;
        state.bV = state.bX ^ state.bV;

        state.aQ = state.bR ^ state.aQ;
        state.aQ = state.ac & state.aQ;
        state.aQ = state.aS ^ state.aQ;
        state.ap = state.aQ ^ state.ap;
        // These four steps act as a per-bit selector. Where M is 1, (bw ^ E) & ~M is 0 and aQ is
        // bw. Where M is 0, the two bw terms cancel and aQ is E. The result is then ORed with g,
        // and bw is overwritten only afterwards.
        state.aQ = state.bw ^ state.E;
        state.aQ = state.aQ & ~state.M;
        state.aQ = state.bw ^ state.aQ;
        state.aQ = state.g | state.aQ;
        state.bw = state.ai & ~state.E;
        state.an = state.bw ^ state.an;
        state.an = state.g | state.an;
        state.aS = state.bw & state.M;
        state.aS = state.ch ^ state.aS;
        state.aS = state.g | state.aS;
        state.aS = state.bw ^ state.aS;
        state.aS = state.o & state.aS;
        state.aS = state.bJ ^ state.aS;
        // aS reads H before H is reassigned in the next stage. From here aS, P and af drive a long
        // block of temporaries that all depend on this value.
        state.aS = state.aS ^ state.H;
        state.ci = state.ci & ~state.aS;
        state.ci = state.bH ^ state.ci;
        // bH = aS & ~P feeds bJ (af & bH) before bH is replaced by bH ^ af and folded into n, so
        // bJ sees the unmodified bH.
        state.bH = state.aS & ~state.P;
        state.bJ = state.af & state.bH;
        state.bH = state.bH ^ state.af;
        state.n = state.bH ^ state.n;
        state.cc = state.cc | state.aS;
        // bH is reused as P | aS, and by = bH & ~aS further down reduces to P & ~aS.
        state.bH = state.P | state.aS;
        state.bw = state.af & ~state.bH;
        state.bw = state.aS ^ state.bw;
        state.bw = state.bw & state.d;
        state.ch = state.af & state.bH;
        state.bR = state.af & ~state.bH;
        state.bX = state.d & ~state.bR;
        state.bX = state.by ^ state.bX;
        state.by = state.bH & ~state.aS;
        state.bO = state.bH ^ state.af;
        state.aw = state.d | state.bO;
        state.bB = state.bH ^ state.bB;
        state.bw = state.bB ^ state.bw;
        // bB was read in its old form in the XOR with bH, and that result went into bw. Only then
        // is it reused as aS & P, so the order of these statements is fixed.
        state.bB = state.aS & state.P;
        state.aV = state.d | state.bB;
        state.aW = state.bB ^ state.af;
        state.aW = state.aW ^ state.d;
        state.bI = state.aS & ~state.bB;
        state.bJ = state.bI ^ state.bJ;
        state.au = state.bI ^ state.au;
        state.au = state.d | state.au;
        state.au = state.af ^ state.au;
        state.bU = state.bI ^ state.bU;
        state.bI = state.d & ~state.bU;
        // bc = P ^ aS. bZ, bU and bc itself below each start from af & bc or af & ~bc, so bc must
        // stay unchanged until its own reassignment.
        state.bc = state.P ^ state.aS;
        state.ch = state.bc ^ state.ch;
        state.ch = state.d | state.ch;
        state.bZ = state.af & state.bc;
        state.bZ = state.bB ^ state.bZ;
        state.bZ = state.bZ & ~state.d;
        state.bZ = state.bU ^ state.bZ;
        state.bU = state.af & state.bc;
        state.bU = state.by ^ state.bU;
        state.bU = state.d & ~state.bU;
        state.bc = state.af & ~state.bc;
        state.bc = state.bH ^ state.bc;
        state.bc = state.d | state.bc;
        state.bc = state.bR ^ state.bc;
        // aB is toggled by aS and then folded into both ch and bx, and both reads see the toggled
        // aB.
        state.aB = state.aS ^ state.aB;
        state.ch = state.aB ^ state.ch;
        state.bx = state.aB ^ state.bx;
        state.bu = state.aS | state.bu;
        state.bu = state.ao ^ state.bu;
        // ao is reused as d & ~aS. Its earlier value has already been consumed in bu.
        state.ao = state.d & ~state.aS;
        state.ao = state.bJ ^ state.ao;
        state.s = state.s & ~state.aS;
        state.s = state.aT ^ state.s;
        state.am = state.am & ~state.aS;
        state.am = state.bV ^ state.am;
        state.bV = state.af & ~state.aS;
        state.bV = state.aS ^ state.bV;
        state.bU = state.bV ^ state.bU;
        state.bV = state.d | state.bV;
        state.bh = state.bh & ~state.aS;
        state.bh = state.bm ^ state.bh;
        state.aI = state.aS | state.aI;
        state.aI = state.bN ^ state.aI;

        // The old ax and ah are read before either is overwritten: ax & ~E and ah feed bN, and
        // then ah is replaced by bN & M. The old ax is read a second time below for the be term,
        // so ax must not be reassigned before then.
        state.bN = state.ax & ~state.E;
        state.bN = state.ah ^ state.bN;
        state.ah = state.bN & state.M;
        state.at = state.bN ^ state.at;
        state.bN = state.be & ~state.E;
        state.bN = state.ce ^ state.bN;
        state.ah = state.bN ^ state.ah;
        state.ah = state.g | state.ah;
        state.ax = state.ax & ~state.E;
        state.ax = state.be ^ state.ax;
        state.ax = state.ax & state.M;
        // ce becomes E ^ ak only after its earlier value was used to build bN. cg and aJ then pick
        // up this new term.
        state.ce = state.E ^ state.ak;
        state.cg = state.ce ^ state.cg;
        state.bL = state.cg ^ state.bL;
        state.aJ = state.ce ^ state.aJ;
        state.bk = state.aJ ^ state.bk;
        state.bk = state.U & ~state.bk;
        state.bk = state.ap ^ state.bk;
        // l is toggled by bk. bk is reused immediately afterwards as E | ai, so the XOR has to
        // come first.
        state.l = state.bk ^ state.l;
        state.bk = state.E | state.ai;
        state.bk = state.aO ^ state.bk;
        state.ar = state.bk ^ state.ar;
        state.ax = state.bk ^ state.ax;
        state.ah = state.ax ^ state.ah;
        state.ax = state.E | state.ai;
        state.ax = state.w ^ state.ax;
        state.ax = state.ax & ~state.M;
        state.ax = state.g | state.ax;
        state.ax = state.ar ^ state.ax;
        state.ax = state.o & ~state.ax;
        state.ar = state.E | state.be;
        state.ar = state.M & state.ar;
        state.ar = state.bN ^ state.ar;
        state.aQ = state.ar ^ state.aQ;
        state.aA = state.aQ ^ state.aA;
        // D is toggled here, and aA becomes T ^ D. Every later read of D sees the toggled value,
        // while T still holds the value set near the start of the method.
        state.D = state.aA ^ state.D;
        state.aA = state.T ^ state.D;
        state.aR = state.D | state.aR;
        state.aR = state.av ^ state.aR;
        // av keeps the bits of aR outside br, and the new aR keeps the bits of br outside the old
        // aR, so the two results never share a set bit. av is taken first because the next
        // statement overwrites aR.
        state.av = state.aR & ~state.br;

        state.aR = state.br & ~state.aR;
        state.bj = state.bj & ~state.D;
        state.bj = state.bg ^ state.bj;
        state.av = state.bj ^ state.av;
        state.I = state.av ^ state.I;
        state.aR = state.bj ^ state.aR;
        state.bT = state.aR ^ state.bT;
        state.bP = state.bP & ~state.D;
        state.bP = state.aH ^ state.bP;
        state.aH = state.bP & ~state.br;
        state.bP = state.br & ~state.bP;
        state.aR = state.T & ~state.D;
        state.bj = state.aR & ~state.L;
        state.av = state.aR & ~state.L;
        // With bg = T & D, aQ = D & ~bg equals D & ~T, and bN = (D | T) & ~D equals T & ~D, the
        // same value as aR above. For example, T=1 and D=0 give aQ=0 and bN=1.
        state.bg = state.T & state.D;
        state.aQ = state.D & ~state.bg;
        state.ar = state.L | state.aQ;
        state.bN = state.D | state.T;
        state.bN = state.bN & ~state.D;
        state.bd = state.D | state.bd;
        state.bd = state.bq ^ state.bd;
        state.aH = state.bd ^ state.aH;
        // ak is toggled by aH. Every earlier use of ak in the method saw its entry value.
        state.ak = state.aH ^ state.ak;
        state.bP = state.bd ^ state.bP;
        state.aa = state.bP ^ state.aa;
        state.bP = state.D & ~state.T;
        state.bs = state.E ^ state.bs;
        state.aq = state.bs ^ state.aq;
        state.aq = state.aq & ~state.M;
        state.aq = state.bW ^ state.aq;
        state.aq = state.U & state.aq;
        state.aq = state.bL ^ state.aq;
        // aj is toggled by aq and becomes the main input for the block below, where it is combined
        // with p, x and F. aq is then reused as F | aj.
        state.aj = state.aq ^ state.aj;
        state.aq = state.F | state.aj;
        state.bL = state.p & ~state.aj;
        state.bW = state.p & ~state.aj;
        state.bs = state.p & state.aj;
        state.bs = state.F & ~state.bs;
        state.bD = state.aj ^ state.bD;
        // bd = aj & ~x, so bq = aj & ~bd equals aj & x. For example, aj=1 and x=1 give bd=0 and
        // bq=1.
        state.bd = state.aj & ~state.x;
        state.aH = state.p & state.bd;
        state.bq = state.aj & ~state.bd;
        state.bk = state.F & ~state.bq;
        // aO is bd ^ (p & ~bd). The two parts never overlap, so this equals bd | p.
        state.aO = state.p & ~state.bd;
        state.aO = state.bd ^ state.aO;
        state.ap = state.aj & state.x;
        state.aJ = state.ap ^ state.p;
        state.aq = state.aJ ^ state.aq;
        state.aJ = state.aJ & state.F;
        state.ce = state.p & state.aj;
        state.cg = state.p & ~state.aj;
        state.cg = state.cg & state.F;
        state.cg = state.bK ^ state.cg;
        state.cg = state.h & ~state.cg;
        // bK is rebuilt only after its old value was read into cg. Because bd lies inside aj, bd
        // and p & ~aj are disjoint, and bK equals bd | (p & ~aj).
        state.bK = state.p & ~state.aj;
        state.bK = state.bd ^ state.bK;
        state.bd = state.p & state.aj;
        state.bd = state.ap ^ state.bd;
        state.bm = state.bd & state.F;
        state.aT = state.bd & ~state.F;
        state.aT = state.bd ^ state.aT;
        state.aT = state.h & state.aT;
        state.aT = state.N | state.aT;
        state.bd = state.p & state.aj;
        state.bJ = state.p & ~state.aj;
        state.bJ = state.ap ^ state.bJ;
        state.bJ = state.bJ & state.F;
        state.bJ = state.bD ^ state.bJ;
        state.bJ = state.h & state.bJ;
        // bD changes meaning to x ^ aj after its previous value was consumed in bJ. bd, ap and bL
        // below use the new meaning.
        state.bD = state.x ^ state.aj;
        state.bd = state.bD ^ state.bd;
        state.bd = state.bd & ~state.F;
        state.bd = state.bK ^ state.bd;
        state.ap = state.p & ~state.bD;
        state.ap = state.ap & state.F;
        state.bL = state.bD ^ state.bL;
        state.bm = state.bL ^ state.bm;
        state.bm = state.h & state.bm;
        state.bm = state.aq ^ state.bm;

        state.aJ = state.bD ^ state.aJ;
        // bG is toggled by the completed aJ. aJ is then reused as aj & ~bg, with bg still equal to
        // T & D.
        state.bG = state.aJ ^ state.bG;
        state.aJ = state.aj & ~state.bg;
        // bD is reassigned again, now to x & ~aj, so bW = bD | aj further down equals x | aj.
        state.bD = state.x & ~state.aj;
        state.aq = state.F & ~state.bD;
        state.aq = state.bK ^ state.aq;
        state.aq = state.h & state.aq;
        state.bW = state.bD ^ state.bW;
        state.bK = state.F & ~state.bW;
        state.bK = state.bq ^ state.bK;
        state.aq = state.bK ^ state.aq;
        state.aq = state.aq & ~state.N;
        state.aq = state.bm ^ state.aq;
        // Y is toggled by aq and keeps that value for the later combinations with A and e.
        state.Y = state.aq ^ state.Y;
        state.bW = state.F & ~state.bW;
        state.bW = state.aO ^ state.bW;
        state.cg = state.bW ^ state.cg;

        state.bW = state.bD | state.aj;
        state.ce = state.bW ^ state.ce;
        state.bs = state.ce ^ state.bs;
        state.bs = state.h & state.bs;
        state.bs = state.bk ^ state.bs;
        state.bs = state.bs | state.N;
        state.bs = state.bG ^ state.bs;
        // The result is XORed with C but, unlike most results here, is not stored back into C. It
        // stays in bs, which later feeds the combinations with g and ai.
        state.bs = state.bs ^ state.C;

        state.aH = state.bW ^ state.aH;
        state.ap = state.aH ^ state.ap;
        state.bJ = state.ap ^ state.bJ;
        state.bJ = state.bJ & ~state.N;
        state.bJ = state.cg ^ state.bJ;
        // ac is toggled by bJ, and bJ is then reused as p & bD. The toggled ac is what the later
        // combinations with a read.
        state.ac = state.bJ ^ state.ac;
        state.bJ = state.p & state.bD;
        state.bJ = state.bD ^ state.bJ;
        state.bJ = state.h & ~state.bJ;
        state.bJ = state.bd ^ state.bJ;
        state.aT = state.bJ ^ state.aT;
        // G is toggled by aT, and q is combined with this new G further down.
        state.G = state.aT ^ state.G;
        state.be = state.be & ~state.E;
        state.be = state.ai ^ state.be;
        state.be = state.be & state.M;
        state.be = state.g | state.be;
        state.be = state.at ^ state.be;
        state.ax = state.be ^ state.ax;
        // ad is toggled by ax. W then drops the bits that are set in ad, and aN keeps the ad bits
        // outside its own old value.
        state.ad = state.ax ^ state.ad;
        state.W = state.W & ~state.ad;
        state.aN = state.ad & ~state.aN;
        state.ax = state.E | state.ai;
        state.ax = state.M & ~state.ax;
        state.an = state.ax ^ state.an;
        state.an = state.o & state.an;
        state.an = state.ah ^ state.an;
        // Z is toggled by an and then folded into bM. The statements below split Z against f and
        // B: an = f | Z, ax = Z & ~f, and bJ = Z & ~ax, which equals Z & f.
        state.Z = state.an ^ state.Z;
        state.bM = state.Z ^ state.bM;
        state.an = state.f | state.Z;
        state.ah = state.B | state.an;
        state.ah = state.br | state.ah;
        state.an = state.B | state.an;
        state.ax = state.Z & ~state.f;
        state.be = state.ax & ~state.B;
        state.at = state.ax & ~state.br;
        state.aT = state.ax ^ state.B;
        state.aT = state.aT ^ state.br;
        state.bJ = state.Z & ~state.ax;
        state.bd = state.br | state.bJ;
        state.bd = state.Z ^ state.bd;
        state.bD = state.bJ ^ state.B;
        state.bD = state.bD & ~state.br;
        state.bD = state.cb ^ state.bD;
        state.an = state.bJ ^ state.an;
        state.an = state.an & ~state.br;
        state.an = state.Z ^ state.an;
        state.bJ = state.ax & ~state.B;
        // cb is reused as B | ax and folded into ay before it is reassigned to Z & ~B, so ay must
        // be updated before that reassignment.
        state.cb = state.B | state.ax;
        state.ay = state.cb ^ state.ay;
        state.cb = state.Z & ~state.B;
        state.cg = state.Z & state.f;
        state.ap = state.f ^ state.Z;
        state.aH = state.ap & ~state.B;
        state.aH = state.cg ^ state.aH;
        state.cf = state.aH ^ state.cf;
        state.aH = state.ap & ~state.B;
        state.aH = state.ax ^ state.aH;
        state.cb = state.ap ^ state.cb;
        state.cb = state.br | state.cb;
        // ax now switches to f & ~Z, so cg = ax | Z below equals f | Z. cg & ~B is written into bG
        // three times because each copy is then combined with different terms.
        state.ax = state.f & ~state.Z;
        state.cg = state.B | state.ax;
        state.cg = state.ap ^ state.cg;
        state.cb = state.cg ^ state.cb;
        state.cg = state.B | state.ax;
        state.cg = state.f ^ state.cg;
        state.bW = state.br | state.cg;
        state.at = state.cg ^ state.at;
        state.cg = state.ax | state.Z;
        state.bG = state.cg & ~state.B;
        state.bA = state.bG ^ state.bA;
        state.ah = state.bG ^ state.ah;
        state.bG = state.cg & ~state.B;
        state.bG = state.Z ^ state.bG;
        state.bW = state.bG ^ state.bW;
        state.bG = state.cg & ~state.B;
        state.bG = state.ap ^ state.bG;
        state.bG = state.br | state.bG;
        state.bJ = state.cg ^ state.bJ;
        state.bG = state.bJ ^ state.bG;
        state.bJ = state.ax & ~state.B;
        state.bJ = state.ap ^ state.bJ;
        state.bJ = state.br | state.bJ;
        state.bJ = state.bM ^ state.bJ;
        state.be = state.ax ^ state.be;
        state.be = state.be ^ state.br;

        // b, z and H are read with the values that earlier calls or earlier code left. b becomes r
        // & ~b, then z becomes b & ~z, then z becomes H & ~z. Each step overwrites its own input,
        // so these statements cannot be reordered.
        state.b = state.r & ~state.b;
        state.z = state.b & ~state.z;
        state.z = state.H & ~state.z;
        state.aC = state.z ^ state.aC;
        state.aC = state.aC | state.al;
        
        state.aC = state.aZ ^ state.aC;
        // m is toggled by aC. All following terms with e, bi, bQ and u use the new m, and aC is
        // reused for m & ~aX & ~K.
        state.m = state.aC ^ state.m;
        state.aC = state.m & ~state.aX;
        state.aC = state.aC & ~state.K;
        state.aZ = state.m & state.e;
        state.aZ = state.u ^ state.aZ;
        state.z = state.e ^ state.m;
        // H here is (bi ^ (m & ~bi)) | K, which equals bi | m | K. For example, bi=0, m=1 and K=0
        // give 1.
        state.H = state.m & ~state.bi;
        state.H = state.bi ^ state.H;
        state.H = state.H | state.K;
        state.b = state.m & state.e;
        state.b = state.as ^ state.b;
        state.as = state.m & ~state.bQ;
        state.as = state.bi ^ state.as;
        state.r = state.as | state.K;
        state.r = state.z ^ state.r;
        state.as = state.as | state.K;
        state.as = state.b ^ state.as;
        state.as = state.C | state.as;
        state.b = state.m & ~state.u;
        state.b = state.aU ^ state.b;
        state.H = state.b ^ state.H;
        state.ba = state.m & state.ba;
        state.ba = state.K | state.ba;
        state.b = state.m & ~state.e;
        state.b = state.bQ ^ state.b;
        state.ba = state.b ^ state.ba;
        state.as = state.ba ^ state.as;
        state.bz = state.m & ~state.bz;
        state.bz = state.aX ^ state.bz;
        state.aC = state.bz ^ state.aC;
        state.bz = state.m & ~state.bQ;
        state.bz = state.bz & ~state.K;
        state.bz = state.aZ ^ state.bz;
        state.bz = state.bz & ~state.C;
        state.bz = state.r ^ state.bz;
        // bQ is overwritten with bi ^ (m & bQ) only after every read of its old value in as and
        // bz. az takes the new value.
        state.bQ = state.m & state.bQ;
        state.bQ = state.bi ^ state.bQ;
        state.az = state.bQ ^ state.az;
        state.az = state.C | state.az;
        state.az = state.H ^ state.az;
        state.H = state.ag & ~state.az;
        state.H = state.as ^ state.H;
        // al is toggled by H, and H is then reused as F & ~al, so aX = F & ~H below equals F & al.
        state.al = state.H ^ state.al;
        state.H = state.F & ~state.al;
        state.bi = state.N & ~state.H;
        state.r = state.H ^ state.N;
        state.r = state.r & ~state.ad;
        state.aZ = state.N & state.H;
        state.aZ = state.aZ & ~state.ad;
        state.aZ = state.H ^ state.aZ;
        state.aX = state.F & ~state.H;
        state.ba = state.N & ~state.aX;
        state.ba = state.aX ^ state.ba;
        state.aX = state.N & ~state.aX;
        state.aX = state.ad | state.aX;
        state.b = state.N & ~state.H;
        // aU = al ^ F is shared by z, bM, ap and bi before aU itself is rebuilt as H ^ (N & ~aU).
        state.aU = state.al ^ state.F;
        state.z = state.N & state.aU;
        state.z = state.H ^ state.z;
        state.bM = state.N & state.aU;
        state.ap = state.aU ^ state.N;
        state.ap = state.ap & ~state.ad;
        state.bi = state.aU ^ state.bi;
        state.aX = state.bi ^ state.aX;
        state.aU = state.N & ~state.aU;
        state.aU = state.H ^ state.aU;
        state.W = state.aU ^ state.W;
        state.W = state.V & ~state.W;
        // aU is rebuilt again as ad | (F ^ (N & al & F)) and then XORed with H, which at this
        // point holds N & ~al.
        state.aU = state.al & state.F;
        state.aU = state.N & state.aU;
        state.aU = state.F ^ state.aU;
        state.aU = state.ad | state.aU;
        state.H = state.N & ~state.al;
        state.aU = state.H ^ state.aU;
        state.bu = state.al & ~state.bu;
        state.bu = state.am ^ state.bu;
        // m is toggled a second time in this call, now by bu. The first toggle fed the
        // intermediate terms above.
        state.m = state.bu ^ state.m;
        state.ci = state.ci & ~state.al;
        state.ci = state.aI ^ state.ci;
        // E is toggled a second time in this call, now by ci. Statements between the two toggles
        // read the first result, and those below, such as the combinations with ai, w and o, read
        // this one.
        state.E = state.ci ^ state.E;
        state.ci = state.al | state.F;
        state.bo = state.ci ^ state.bo;
        state.bu = state.ad & ~state.bo;
        state.bu = state.ba ^ state.bu;
        state.bu = state.V & ~state.bu;
        state.bo = state.ad | state.bo;
        state.am = state.ad & ~state.ci;
        state.am = state.bi ^ state.am;
        state.am = state.V & state.am;
        state.bi = state.N & state.al;
        state.bh = state.al & ~state.bh;
        state.bh = state.aI ^ state.bh;
        state.A = state.bh ^ state.A;
        state.bh = state.Y & state.A;
        state.aI = state.I ^ state.A;
        state.H = state.I & state.A;
        state.cg = state.I & ~state.A;
        state.bk = state.A | state.cg;
        state.ce = state.A & ~state.I;
        state.aO = state.A | state.I;
        state.aq = state.N & ~state.al;
        state.aq = state.al ^ state.aq;
        state.bm = state.aq & ~state.ad;
        state.cc = state.al & state.cc;
        state.cc = state.s ^ state.cc;
        state.O = state.cc ^ state.O;
        state.bt = state.al ^ state.bt;
        state.aN = state.bt ^ state.aN;
        state.ap = state.bt ^ state.ap;
        state.ap = state.V & state.ap;
        state.ap = state.aN ^ state.ap;
        state.aN = state.al & ~state.F;
        state.bM = state.aN ^ state.bM;
        state.r = state.bM ^ state.r;
        state.W = state.r ^ state.W;
        state.bv = state.aN ^ state.bv;
        state.bv = state.bv & ~state.ad;
        state.bv = state.z ^ state.bv;
        state.bv = state.V & state.bv;
        state.bv = state.aZ ^ state.bv;
        state.bv = state.aL | state.bv;
        state.bi = state.aN ^ state.bi;
        state.bi = state.V & ~state.bi;
        state.bi = state.aX ^ state.bi;
        state.bv = state.bi ^ state.bv;
        // i is toggled by bv, and bv is then reused for N & aN, so the toggle must come before
        // that reuse.
        state.i = state.bv ^ state.i;
        state.bv = state.N & state.aN;
        state.bv = state.aN ^ state.bv;
        state.bv = state.bv & ~state.ad;
        state.bv = state.ci ^ state.bv;
        state.bu = state.bv ^ state.bu;
        state.bu = state.bu & ~state.aL;
        state.bu = state.W ^ state.bu;
        state.bu = state.bu ^ state.ag;
        state.b = state.aN ^ state.b;
        state.bm = state.b ^ state.bm;
        state.am = state.bm ^ state.am;
        state.aN = state.F | state.aN;
        state.bm = state.aN ^ state.N;
        state.bm = state.bm & ~state.ad;
        state.bm = state.aq ^ state.bm;
        state.bm = state.V & ~state.bm;
        state.bm = state.aU ^ state.bm;
        state.bm = state.aL | state.bm;
        state.bm = state.ap ^ state.bm;
        // ai is toggled by bm. bm = ai ^ (E | ai) then reduces to E & ~ai, and ap, aq and W all
        // receive ai & ~E.
        state.ai = state.bm ^ state.ai;
        state.bm = state.E | state.ai;
        state.bm = state.ai ^ state.bm;
        state.ap = state.ai & ~state.E;
        state.aU = state.ai & ~state.bs;
        state.aq = state.ai & ~state.E;
        state.b = state.E | state.ai;
        state.W = state.ai & ~state.E;
        state.aN = state.N & state.aN;
        state.aN = state.ci ^ state.aN;
        state.bo = state.aN ^ state.bo;
        state.bo = state.V & state.bo;
        state.aN = state.ad | state.aN;
        state.aN = state.ba ^ state.aN;
        state.bo = state.aN ^ state.bo;
        state.bo = state.bo & ~state.aL;
        state.bo = state.am ^ state.bo;
        // k is toggled by bo. Its new value is what the later masks with c and bb use, while the
        // mask at the start of the method used its entry value.
        state.k = state.bo ^ state.k;
        state.az = state.az & ~state.ag;
        state.az = state.as ^ state.az;
        // ab is toggled by az, and az is reused as (D ^ ab) & ~L. Later terms combine ab with D,
        // T, bg, bP and L.
        state.ab = state.az ^ state.ab;
        state.az = state.D ^ state.ab;
        state.az = state.az & ~state.L;
        state.as = state.ab & state.bg;
        state.as = state.as & ~state.L;
        state.bo = state.ab & state.bP;
        state.bo = state.aA ^ state.bo;
        state.bo = state.bo & ~state.L;
        state.am = state.ab & state.aA;
        state.am = state.aA ^ state.am;
        state.aN = state.ab & ~state.D;
        state.aN = state.aN & state.L;
        state.ba = state.ab & ~state.T;
        state.bj = state.ba ^ state.bj;
        state.bj = state.aj & state.bj;
        state.ba = state.ab & ~state.T;
        state.ba = state.aQ ^ state.ba;
        state.bo = state.ba ^ state.bo;
        state.bj = state.bo ^ state.bj;
        state.bj = state.bj | state.h;
        state.bo = state.aR ^ state.ab;
        state.bo = state.bo ^ state.L;
        state.ba = state.ab & ~state.D;
        state.ba = state.D ^ state.ba;
        state.ci = state.ba & ~state.L;
        state.ci = state.aA ^ state.ci;
        state.ba = state.L | state.ba;
        state.ba = state.ab ^ state.ba;
        state.ba = state.aj & state.ba;
        state.ba = state.ci ^ state.ba;
        state.bj = state.ba ^ state.bj;
        // c is toggled by bj. bj, ba and bv then all take c & ~bT, and bv = c ^ (c & ~bT) equals c
        // & bT.
        state.c = state.bj ^ state.c;
        state.bj = state.c & ~state.bT;
        state.ba = state.c & ~state.bT;
        state.ci = state.cg & state.c;
        state.ci = state.k | state.ci;
        state.bv = state.c & ~state.bT;
        state.bv = state.c ^ state.bv;
        state.bi = state.aI & ~state.c;
        state.aX = state.c & ~state.ce;
        state.aX = state.aX & ~state.k;
        state.aZ = state.ab & ~state.D;
        state.aZ = state.bg ^ state.aZ;
        state.av = state.aZ ^ state.av;
        state.av = state.aj & state.av;
        state.aZ = state.ab & state.bg;
        state.aZ = state.aA ^ state.aZ;
        state.z = state.ab & state.T;
        state.aN = state.z ^ state.aN;
        state.aN = state.aj & state.aN;
        state.aN = state.as ^ state.aN;
        state.aN = state.h | state.aN;
        state.z = state.L | state.z;
        state.z = state.am ^ state.z;
        state.av = state.z ^ state.av;
        state.aR = state.ab & state.aR;
        state.aR = state.D ^ state.aR;
        state.ar = state.aR ^ state.ar;
        state.ar = state.aj & ~state.ar;
        state.bP = state.bP ^ state.ab;
        state.aR = state.ab & ~state.bg;
        state.aR = state.bN ^ state.aR;
        state.aR = state.L & ~state.aR;
        state.aR = state.aZ ^ state.aR;
        state.aJ = state.aR ^ state.aJ;
        state.aN = state.aJ ^ state.aN;
        // e is toggled by aN, and the block below builds the combinations of Y, A and e needed
        // later. For instance, bN = e & ~A, and z = e & ~bN equals e & A.
        state.e = state.aN ^ state.e;
        state.aN = state.m & state.e;
        state.aJ = state.e & state.A;
        state.aR = state.Y & state.aJ;
        state.bh = state.aJ ^ state.bh;
        state.bN = state.e & ~state.A;
        state.z = state.e & ~state.bN;
        state.am = state.Y & ~state.z;
        state.as = state.Y & ~state.bN;
        // r, bM, bt and cc all start from the same value, Y & bN, and each is then combined
        // differently.
        state.r = state.Y & state.bN;
        state.bM = state.Y & state.bN;
        state.bt = state.Y & state.bN;
        state.bt = state.A ^ state.bt;
        state.aR = state.bN ^ state.aR;
        state.cc = state.Y & state.bN;
        state.bN = state.Y & ~state.bN;
        state.bN = state.A ^ state.bN;
        state.s = state.Y & ~state.e;
        state.s = state.e ^ state.s;
        state.bK = state.A ^ state.e;
        state.as = state.bK ^ state.as;
        state.bq = state.Y & ~state.bK;
        state.bq = state.aJ ^ state.bq;
        state.aJ = state.Y & state.bK;
        state.aJ = state.z ^ state.aJ;
        // z is reused as A | e and later as A & ~e, so bH = z | e equals A | e.
        state.z = state.A | state.e;
        state.cc = state.z ^ state.cc;
        state.am = state.z ^ state.am;
        state.bL = state.Y & ~state.e;
        state.bL = state.bK ^ state.bL;
        state.aB = state.Y & ~state.e;
        state.aB = state.z ^ state.aB;
        state.z = state.A & ~state.e;
        state.bR = state.Y & state.z;
        state.bM = state.z ^ state.bM;
        state.bH = state.z | state.e;
        state.by = state.Y & state.bH;
        state.by = state.bK ^ state.by;
        state.bB = state.Y & state.bH;
        state.bB = state.A ^ state.bB;
        state.bY = state.ab & ~state.aQ;
        state.bY = state.aA ^ state.bY;
        state.bY = state.L | state.bY;
        state.bY = state.aZ ^ state.bY;
        state.ar = state.bY ^ state.ar;
        state.ar = state.ar & ~state.h;
        state.ar = state.av ^ state.ar;
        // q is toggled by ar. ar = G ^ (q & ~G) equals G | q, and av = q & ~G, bY = G ^ q and aZ =
        // q & G give the other splits. For example, q=1 and G=0 give ar=1, av=1, bY=1 and aZ=0.
        state.q = state.ar ^ state.q;
        state.ar = state.q & ~state.G;
        state.ar = state.G ^ state.ar;
        state.av = state.q & ~state.G;

        state.bY = state.G ^ state.q;
        state.aZ = state.q & state.G;


        state.aQ = state.ab & ~state.aQ;
        state.aQ = state.bg ^ state.aQ;
        state.az = state.aQ ^ state.az;
        state.aQ = state.aj & ~state.az;
        state.aQ = state.bo ^ state.aQ;
        state.az = state.aj & state.az;
        state.bo = state.T ^ state.ab;
        state.bo = state.bo & ~state.L;
        state.bo = state.bP ^ state.bo;
        state.az = state.bo ^ state.az;
        state.az = state.az & ~state.h;
        state.az = state.aQ ^ state.az;
        // w is toggled by az. The statements below split w, ai and E: az = ai | w, bo = w & ai, aE
        // = w ^ ai, and later az = w & ~ai.
        state.w = state.az ^ state.w;
        state.az = state.ai | state.w;
        state.W = state.az ^ state.W;
        state.aQ = state.az & ~state.ai;
        state.aQ = state.E | state.aQ;
        state.bo = state.w & state.ai;
        state.bP = state.E | state.bo;
        state.bP = state.az ^ state.bP;
        state.bg = state.E | state.bo;
        state.aA = state.ai & ~state.bo;
        state.bC = state.aA ^ state.E;
        state.aq = state.w ^ state.aq;

        state.aE = state.w ^ state.ai;
        state.aD = state.E | state.aE;
        state.aD = state.bo ^ state.aD;

        state.aY = state.aE & ~state.E;
        state.aY = state.az ^ state.aY;
        state.az = state.w & ~state.ai;
        state.bg = state.az ^ state.bg;
        state.ae = state.az & ~state.E;
        state.ae = state.ai ^ state.ae;
        state.bp = state.az & ~state.E;
        state.az = state.az & ~state.E;
        state.az = state.aE ^ state.az;
        // aK is toggled by bQ, ORed with C and XORed with aC. aC is then reused, and X is toggled
        // by the result.
        state.aK = state.bQ ^ state.aK;
        state.aK = state.C | state.aK;
        state.aK = state.aC ^ state.aK;
        state.aC = state.ag & ~state.aK;
        state.aC = state.bz ^ state.aC;
        state.X = state.aC ^ state.X;
        // X is merged into bI, au, bU and aw by OR and cleared from bO, and several of these
        // results are then combined with bE.
        state.bI = state.X | state.bI;
        state.bI = state.aV ^ state.bI;
        state.bI = state.bE | state.bI;
        state.au = state.X | state.au;
        state.au = state.bx ^ state.au;
        state.bU = state.X | state.bU;
        state.bU = state.ao ^ state.bU;
        state.bU = state.bU & ~state.bE;
        state.bO = state.bO & ~state.X;
        state.bO = state.aW ^ state.bO;
        state.aw = state.X | state.aw;
        state.aw = state.bc ^ state.aw;
        state.aw = state.bE | state.aw;
        state.aw = state.bO ^ state.aw;
        // o is toggled by aw. The earlier masks with o in this call used its entry value.
        state.o = state.aw ^ state.o;

        state.aw = state.o | state.E;
        state.bO = state.b & ~state.o;
        state.bZ = state.X | state.bZ;
        state.bZ = state.ch ^ state.bZ;
        state.bI = state.bZ ^ state.bI;
        // a is toggled by bI. ac & ~a is stored separately in bZ, ch, ao, bx and aV because each
        // copy is used differently, and av and bY are then narrowed by a.
        state.a = state.bI ^ state.a;
        state.bI = state.G & ~state.a;
        state.bI = state.i & ~state.bI;
        state.bZ = state.ac & ~state.a;
        state.ch = state.ac & ~state.a;
        state.bc = state.ac & state.a;
        state.aW = state.ac & state.a;
        state.aW = state.E & ~state.aW;
        state.ao = state.ac & ~state.a;
        state.av = state.a & state.av;

        state.bY = state.bY & ~state.a;
        state.bx = state.ac & ~state.a;
        state.bx = state.bx & state.E;
        state.aV = state.ac & ~state.a;

        // n, last set as bH ^ n, is narrowed by X and folded into K. K was read earlier in this
        // call with its entry value.
        state.n = state.n & ~state.X;
        state.n = state.bX ^ state.n;
        state.n = state.bE | state.n;
        state.n = state.au ^ state.n;
        state.K = state.n ^ state.K;
        state.bV = state.bV & ~state.X;
        state.bV = state.bw ^ state.bV;
        state.bU = state.bV ^ state.bU;
        // bb is toggled by bU, and the block below combines bb with I, ce, aO, bk, A and c.
        state.bb = state.bU ^ state.bb;

        state.bU = state.bb & state.ce;
        state.bU = state.bU & ~state.c;

        state.bV = state.ce ^ state.bb;
        state.bV = state.c | state.bV;
        state.bw = state.bb & state.I;
        state.bw = state.H ^ state.bw;
        state.H = state.bw & ~state.c;
        state.n = state.bb & state.bk;
        state.n = state.c | state.n;
        state.au = state.bb & ~state.aO;
        state.au = state.aI ^ state.au;
        state.bi = state.au ^ state.bi;
        state.bi = state.bi & ~state.k;
        state.bi = state.bU ^ state.bi;
        // bU is reused several times: first as bb & ce & ~c, then as bb & ~I, then as I ^ (bb &
        // I), which equals I & ~bb, ORed with c.
        state.bU = state.bb & ~state.I;
        state.bU = state.aI ^ state.bU;
        state.n = state.bU ^ state.n;
        state.bU = state.bb & state.I;
        state.bU = state.I ^ state.bU;
        state.bU = state.c | state.bU;
        state.cg = state.bb & state.cg;
        state.bV = state.cg ^ state.bV;
        state.bV = state.bV | state.k;
        state.cg = state.bb & state.I;
        state.cg = state.ce ^ state.cg;
        state.cg = state.cg & ~state.c;
        state.cg = state.bw ^ state.cg;
        state.cg = state.cg & ~state.k;
        state.cg = state.n ^ state.cg;

        // n is rebuilt as k & (c | bb) only after its previous value was read into cg.
        state.n = state.c | state.bb;
        state.n = state.k & state.n;
        state.bw = state.bb & ~state.aI;
        state.bw = state.I ^ state.bw;
        state.bX = state.c | state.bw;
        state.aC = state.bb & ~state.I;
        state.aC = state.c | state.aC;
        state.aC = state.bw ^ state.aC;
        // aO = bb & ~aO reads aO while it holds A | I, so the result equals bb & ~A & ~I.
        state.aO = state.bb & ~state.aO;
        state.aO = state.ce ^ state.aO;
        state.bw = state.bb & state.ce;
        state.bw = state.A ^ state.bw;
        state.bw = state.c | state.bw;
        state.bw = state.au ^ state.bw;
        state.aX = state.bw ^ state.aX;
        state.bw = state.bb & ~state.A;
        state.bw = state.aI ^ state.bw;
        state.bU = state.bw ^ state.bU;
        state.n = state.bU ^ state.n;
        state.bU = state.k | state.bU;
        state.bU = state.aC ^ state.bU;
        state.H = state.bw ^ state.H;
        state.H = state.H | state.k;
        state.H = state.aO ^ state.H;
        state.aO = state.bb & ~state.ce;
        state.aO = state.I ^ state.aO;
        state.aO = state.aO & ~state.c;
        state.bV = state.aO ^ state.bV;
        state.bk = state.bb & state.bk;
        state.bk = state.ce ^ state.bk;
        state.bX = state.bk ^ state.bX;
        state.ci = state.bX ^ state.ci;
        // ag = aK & ~ag uses the entry value of ag and then toggles J, which drives the terms with
        // t, B and af below.
        state.ag = state.aK & ~state.ag;
        state.ag = state.bz ^ state.ag;
        state.J = state.ag ^ state.J;
        state.cf = state.J | state.cf;
        state.cf = state.bD ^ state.cf;
        state.cf = state.cf & state.R;
        state.an = state.an & ~state.J;
        state.an = state.be ^ state.an;
        state.ax = state.J | state.ax;
        state.ax = state.aT ^ state.ax;
        // aT = t & ~J, so be = t & ~aT equals t & J. For example, t=1 and J=1 give aT=0 and be=1.
        state.aT = state.t & ~state.J;
        state.be = state.t & ~state.aT;
        state.bD = state.d | state.be;
        state.ag = state.B | state.be;
        state.be = state.B | state.be;
        state.be = state.af & state.be;
        state.bz = state.aT & ~state.B;
        state.bz = state.aT ^ state.bz;
        state.bz = state.af & state.bz;
        state.cb = state.cb & ~state.J;
        state.cb = state.bW ^ state.cb;
        state.cf = state.cb ^ state.cf;
        // g is toggled by cf. cf is then rebuilt as bs ^ (g | bs), which equals g & ~bs, and cb
        // and cf both receive that value masked by ai.
        state.g = state.cf ^ state.g;
        state.cf = state.g | state.bs;
        state.cf = state.bs ^ state.cf;
        state.cb = state.cf & state.ai;
        state.cf = state.cf & state.ai;
        state.bW = state.ai & ~state.g;
        state.bW = state.aa & ~state.bW;
        // aK = g | bs is read into bX before it is widened to ai | aK, so bX equals (g | bs) &
        // ~ai.
        state.aK = state.g | state.bs;
        state.bX = state.aK & ~state.ai;
        state.aK = state.ai | state.aK;
        state.bk = state.J ^ state.B;
        state.bk = state.af & state.bk;
        state.ce = state.J & ~state.B;
        state.ce = state.t ^ state.ce;
        state.ce = state.af & ~state.ce;
        state.ce = state.t ^ state.ce;
        state.ce = state.d | state.ce;
        state.ce = state.bz ^ state.ce;
        state.ce = state.ce & ~state.l;

        state.bA = state.J | state.bA;
        state.bA = state.ah ^ state.bA;
        state.bA = state.R & ~state.bA;
        state.bA = state.an ^ state.bA;
        // bF is toggled by bA and then masks bV, aX, bi, H and bv, so those masks must come after
        // the toggle.
        state.bF = state.bA ^ state.bF;
        state.bV = state.bV & ~state.bF;
        state.bV = state.n ^ state.bV;
        // N is toggled by bV. Its earlier uses in this call saw its entry value.
        state.N = state.bV ^ state.N;
        state.aX = state.aX & ~state.bF;
        state.aX = state.ci ^ state.aX;
        // T is toggled a second time in this call, now by aX. The reads of T in between used the
        // result of the first toggle.
        state.T = state.aX ^ state.T;
        state.aX = state.c & ~state.bF;
        state.bi = state.bF | state.bi;
        state.bi = state.cg ^ state.bi;
        // bE is toggled by bi. The earlier combinations with j used its entry value.
        state.bE = state.bi ^ state.bE;
        state.H = state.bF | state.H;
        state.H = state.bU ^ state.H;
        // H is XORed with R as it was updated at the start of the method, and the result stays in
        // H.
        state.H = state.H ^ state.R;
        state.bv = state.bv & ~state.bF;
        state.ay = state.J | state.ay;
        state.ay = state.bd ^ state.ay;
        state.ay = state.ay & state.R;
        // bd = J ^ t toggles cd, and bU = cd ^ af is taken before cd is widened to af | cd.
        state.bd = state.J ^ state.t;
        state.cd = state.bd ^ state.cd;
        state.bU = state.cd ^ state.af;
        state.cd = state.af | state.cd;
        // bi = J & ~t is folded into aP and reused for cg, ci, bV and ag.
        state.bi = state.J & ~state.t;
        state.cg = state.bi ^ state.B;
        state.cg = state.cg ^ state.af;
        state.aP = state.bi ^ state.aP;
        state.be = state.aP ^ state.be;
        state.be = state.be & ~state.d;
        state.ci = state.bi & ~state.B;
        state.bV = state.bi & ~state.B;
        state.bV = state.aT ^ state.bV;
        state.ag = state.bi ^ state.ag;
        state.n = state.af & ~state.ag;
        state.n = state.bV ^ state.n;
        state.be = state.n ^ state.be;
        state.ag = state.af & state.ag;
        state.n = state.J & ~state.B;
        state.n = state.aT ^ state.n;
        state.bk = state.n ^ state.bk;
        state.bk = state.bk & ~state.d;
        state.n = state.J & ~state.B;
        state.n = state.af & ~state.n;
        // The final statements leave bV = aT ^ (B | J) and bA = bV | af. Like every other field
        // written here, these are the values the next call, or any other user of the state, will
        // see.
        state.bV = state.B | state.J;
        state.bV = state.aT ^ state.bV;
        state.bA = state.bV | state.af;
    }

}
