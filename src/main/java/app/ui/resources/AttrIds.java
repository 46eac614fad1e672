/*
 * Declares 255 named int constants and a long series of int arrays, all public static final fields
 * of AttrIds, with no methods and no instance state, so callers only read values by name. Many int
 * names share a value; for example A, L, a3 and c5 all hold 5, so a number alone cannot be traced
 * back to one name. The arrays list their elements in rising order, and several repeat another
 * array's contents or a slice of it while staying separate objects. The int fields are
 * compile-time constants, whereas the arrays come into being only when the class is first
 * initialized.
 */
package app.ui.resources;

/**
 * Marked final, so no subclass can be declared. No constructor is written, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every member is static.
 */
public final class AttrIds {

    /**
     * A holds 5. Each int field here is a constant variable, so javac copies its literal into
     * every class that names it. After a value in this file changes, every class that reads it
     * must be recompiled, or it keeps running with the old number.
     */
    public static final int A = 5;
    /**
     * A0 holds 25, one above z0. The zero-suffix names rise by one per letter from b0 at 0 through
     * z0 at 24, and on from A0 to M0 at 37. For example, G0, six letters past A0, holds 31.
     */
    public static final int A0 = 25;
    public static final int A1 = 0;
    public static final int A5 = 29;
    public static final int B = 6;
    public static final int B0 = 26;
    /**
     * B2 through E2 hold 1 to 4 and F2 through I2 hold 6 to 9, so no name in that stretch holds 5.
     * K2 through T2 then restart at 0 and reach 9, and V2 through Z2 restart again at 0 and reach
     * 4.
     */
    public static final int B2 = 1;
    public static final int B5 = 30;
    public static final int C0 = 27;
    public static final int C1 = 0;
    public static final int C2 = 2;
    public static final int C5 = 31;
    public static final int D0 = 28;
    public static final int D1 = 1;
    public static final int D2 = 3;
    public static final int D5 = 32;
    public static final int E0 = 29;
    public static final int E2 = 4;
    public static final int E5 = 33;
    public static final int F0 = 30;
    public static final int F2 = 6;
    public static final int F5 = 34;
    /**
     * The one-letter names G through W hold 0 through 16 in letter order, so each value equals the
     * letter's distance from G. For example, M is six letters on and holds 6. A and B sit outside
     * that run at 5 and 6, and Z holds 3.
     */
    public static final int G = 0;
    public static final int G0 = 31;
    public static final int G2 = 7;
    public static final int G5 = 35;
    public static final int H = 1;
    public static final int H0 = 32;
    public static final int H1 = 0;
    public static final int H2 = 8;
    /**
     * H4 begins a four-suffix run that climbs by one per letter to R4 at 10. S4 and T4 then hold
     * 12 and 14, so their values cannot be found by counting letters from H4, as values up to R4
     * can.
     */
    public static final int H4 = 0;
    public static final int H5 = 36;
    public static final int I = 2;
    public static final int I0 = 33;
    public static final int I1 = 1;
    public static final int I2 = 9;
    public static final int I4 = 1;
    public static final int I5 = 37;
    public static final int J = 3;
    public static final int J0 = 34;
    public static final int J1 = 2;
    public static final int J4 = 2;
    public static final int J5 = 38;
    public static final int K = 4;
    public static final int K0 = 35;
    public static final int K2 = 0;
    public static final int K4 = 3;
    public static final int K5 = 39;
    /**
     * L holds 5, the same as A. A switch that used both case A and case L would be rejected by the
     * compiler as a duplicate label; when names share a value, only one of them can label a case
     * in a given switch.
     */
    public static final int L = 5;
    public static final int L0 = 36;
    public static final int L2 = 1;
    public static final int L4 = 4;
    public static final int L5 = 40;
    public static final int M = 6;
    public static final int M0 = 37;
    public static final int M2 = 2;
    public static final int M4 = 5;
    public static final int M5 = 41;
    public static final int N = 7;
    /**
     * N0 through P0 hold 39, 40 and 41. N0 is two above M0's 37 rather than one, so counting
     * letters from A0 gives one too little from N0 onward.
     */
    public static final int N0 = 39;
    public static final int N2 = 3;
    public static final int N4 = 6;
    public static final int N5 = 42;
    public static final int O = 8;
    public static final int O0 = 40;
    public static final int O2 = 4;
    public static final int O4 = 7;
    public static final int O5 = 43;
    public static final int P = 9;
    public static final int P0 = 41;
    public static final int P2 = 5;
    public static final int P4 = 8;
    public static final int P5 = 44;
    public static final int Q = 10;
    public static final int Q2 = 6;
    public static final int Q4 = 9;
    public static final int Q5 = 45;
    public static final int R = 11;
    /**
     * R0 starts a separate zero-suffix run at 0 that climbs by one per letter to X0 at 6. As a
     * result, R0 shares 0 with b0, and S0 shares 1 with c0.
     */
    public static final int R0 = 0;
    public static final int R2 = 7;
    public static final int R4 = 10;
    public static final int R5 = 46;
    public static final int S = 12;
    public static final int S0 = 1;
    public static final int S2 = 8;
    public static final int S3 = 0;
    public static final int S4 = 12;
    public static final int S5 = 47;
    public static final int T = 13;
    public static final int T0 = 2;
    public static final int T2 = 9;
    public static final int T4 = 14;
    public static final int T5 = 48;
    public static final int U = 14;
    public static final int U0 = 3;
    public static final int U5 = 49;
    public static final int V = 15;
    public static final int V0 = 4;
    public static final int V2 = 0;
    public static final int V4 = 0;
    public static final int V5 = 50;
    public static final int W = 16;
    public static final int W0 = 5;
    public static final int W2 = 1;
    public static final int W5 = 51;
    public static final int X0 = 6;
    public static final int X2 = 2;
    public static final int X4 = 0;
    public static final int X5 = 52;
    public static final int Y2 = 3;
    public static final int Y3 = 0;
    public static final int Y4 = 1;
    public static final int Y5 = 53;
    public static final int Z = 3;
    public static final int Z2 = 4;
    public static final int Z4 = 2;
    public static final int Z5 = 54;
    /**
     * a1 and b1 hold 0 and 1. The other one-suffix names form short runs that each start at 0: d1
     * to f1, i1 and j1, w1 and x1, A1 alone, C1 and D1, and H1 to J1, which hold 0, 1 and 2.
     */
    public static final int a1 = 0;
    /**
     * a3 and b3 hold 5 and 6, and c3 and d3, the next names, hold 10 and 11. The other
     * three-suffix names form short runs from 0; for example, o3, p3 and q3 hold 0, 1 and 2, as do
     * x3, y3 and z3.
     */
    public static final int a3 = 5;
    /**
     * a5 opens a run that rises by one per letter through z5 and then A5 to Z5: 52 names holding 3
     * to 54. A name's value is its place in that a-to-Z order plus two; for example, h5 is eighth
     * and holds 10, and A5 is twenty-seventh and holds 29.
     */
    public static final int a5 = 3;
    /**
     * a6 through h6 hold 57 to 64, one apart. j6, k6 and l6 start again at 0, 1 and 2. There is no
     * int named i6; that name belongs to an array further down.
     */
    public static final int a6 = 57;
    public static final int b0 = 0;
    public static final int b1 = 1;
    /**
     * b2 holds 0, then d2 through t2 rise by one per letter from 0 to 16. u2 and v2 follow at 19
     * and 20, three above t2, and x2 through z2 restart at 0.
     */
    public static final int b2 = 0;
    public static final int b3 = 6;
    /**
     * b4 through k4 hold 0 through 9, one per letter. p4 through w4 restart at 0 and end at 7. b4,
     * p4, H4, V4 and X4 all hold 0.
     */
    public static final int b4 = 0;
    public static final int b5 = 4;
    public static final int b6 = 58;
    public static final int c0 = 1;
    public static final int c3 = 10;
    public static final int c4 = 1;
    public static final int c5 = 5;
    public static final int c6 = 59;
    public static final int d0 = 2;
    public static final int d1 = 0;
    public static final int d2 = 0;
    public static final int d3 = 11;
    public static final int d4 = 2;
    public static final int d5 = 6;
    public static final int d6 = 60;
    public static final int e0 = 3;
    public static final int e1 = 1;
    public static final int e2 = 1;
    public static final int e4 = 3;
    public static final int e5 = 7;
    public static final int e6 = 61;
    public static final int f0 = 4;
    public static final int f1 = 2;
    public static final int f2 = 2;
    public static final int f3 = 0;
    public static final int f4 = 4;
    public static final int f5 = 8;
    public static final int f6 = 62;
    public static final int g0 = 5;
    public static final int g2 = 3;
    public static final int g3 = 1;
    public static final int g4 = 5;
    public static final int g5 = 9;
    public static final int g6 = 63;
    public static final int h0 = 6;
    public static final int h2 = 4;
    public static final int h4 = 6;
    public static final int h5 = 10;
    public static final int h6 = 64;
    public static final int i0 = 7;
    public static final int i1 = 0;
    public static final int i2 = 5;
    public static final int i3 = 0;
    public static final int i4 = 7;
    public static final int i5 = 11;
    public static final int j0 = 8;
    public static final int j1 = 1;
    public static final int j2 = 6;
    public static final int j3 = 1;
    public static final int j4 = 8;
    public static final int j5 = 12;
    public static final int j6 = 0;
    public static final int k0 = 9;
    public static final int k2 = 7;
    public static final int k4 = 9;
    public static final int k5 = 13;
    public static final int k6 = 1;
    public static final int l0 = 10;
    public static final int l2 = 8;
    public static final int l3 = 0;
    public static final int l5 = 14;
    public static final int l6 = 2;
    public static final int m0 = 11;
    public static final int m2 = 9;
    public static final int m3 = 1;
    public static final int m5 = 15;
    /**
     * n and o hold 0 and 1, and v through z hold 0 through 4. So n and v share 0, and o and w
     * share 1.
     */
    public static final int n = 0;
    public static final int n0 = 12;
    public static final int n2 = 10;
    public static final int n5 = 16;
    public static final int o = 1;
    public static final int o0 = 13;
    public static final int o2 = 11;
    public static final int o3 = 0;
    public static final int o5 = 17;
    public static final int p0 = 14;
    public static final int p2 = 12;
    public static final int p3 = 1;
    public static final int p4 = 0;
    public static final int p5 = 18;
    public static final int q0 = 15;
    public static final int q2 = 13;
    public static final int q3 = 2;
    public static final int q4 = 1;
    public static final int q5 = 19;
    public static final int r0 = 16;
    public static final int r2 = 14;
    public static final int r4 = 2;
    public static final int r5 = 20;
    public static final int s0 = 17;
    public static final int s2 = 15;
    public static final int s3 = 0;
    public static final int s4 = 3;
    public static final int s5 = 21;
    public static final int t0 = 18;
    public static final int t2 = 16;
    public static final int t3 = 1;
    public static final int t4 = 4;
    public static final int t5 = 22;
    public static final int u0 = 19;
    public static final int u2 = 19;
    public static final int u3 = 2;
    public static final int u4 = 5;
    public static final int u5 = 23;
    public static final int v = 0;
    public static final int v0 = 20;
    public static final int v2 = 20;
    public static final int v4 = 6;
    public static final int v5 = 24;
    public static final int w = 1;
    public static final int w0 = 21;
    public static final int w1 = 0;
    public static final int w4 = 7;
    public static final int w5 = 25;
    public static final int x = 2;
    public static final int x0 = 22;
    public static final int x1 = 1;
    public static final int x2 = 0;
    public static final int x3 = 0;
    public static final int x5 = 26;
    public static final int y = 3;
    public static final int y0 = 23;
    public static final int y2 = 1;
    public static final int y3 = 1;
    public static final int y5 = 27;
    public static final int z = 4;
    public static final int z0 = 24;
    public static final int z2 = 2;
    public static final int z3 = 2;
    public static final int z5 = 28;
    /**
     * Holds 29 elements, positions 0 to 28, in rising order. The final modifier fixes only the
     * reference: a write such as a[0] = 1 compiles and changes what every reader of AttrIds.a
     * sees. Reading any array field, unlike reading the int constants above, makes the JVM
     * initialize AttrIds, which builds every array in declaration order.
     */
    public static final int[] a = {
            2130968714,
            2130968721,
            2130968722,
            2130969037,
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969104,
            2130969140,
            2130969141,
            2130969169,
            2130969287,
            2130969294,
            2130969300,
            2130969301,
            2130969319,
            2130969333,
            2130969385,
            2130969528,
            2130969776,
            2130969842,
            2130969850,
            2130969851,
            2130970322,
            2130970326,
            2130970492,
            2130970506
    };
    /**
     * b and c each hold one element. b[0] is also the first value of r1 and V1, so the same number
     * is reachable through several arrays that remain distinct objects.
     */
    public static final int[] b = {
            16842931
    };
    /**
     * c[0] also appears in Y, m1, n1, p1, n6 and W4. b == c is false, and it would stay false even
     * if both held the same number, because == on arrays compares identity, not contents.
     */
    public static final int[] c = {
            16843071
    };
    /**
     * d has length 0. A loop over it runs no iterations, d.length is 0, and reading d[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] d = {};
    /**
     * Five of e's six values also appear in a, including a's first two. Its third value,
     * 2130969000, does not appear in a.
     */
    public static final int[] e = {
            2130968714,
            2130968721,
            2130969000,
            2130969287,
            2130970326,
            2130970506
    };
    public static final int[] f = {
            2130969212,
            2130969356
    };
    /**
     * Because g is in rising order, Arrays.binarySearch(g, 2130969517) returns 3. If a value were
     * inserted out of order, that method's result would be undefined.
     */
    public static final int[] g = {
            16842994,
            2130968850,
            2130968851,
            2130969517,
            2130969518,
            2130969771,
            2130970185,
            2130970187
    };
    /**
     * h holds the same six values, in the same order, as z4. Arrays.equals(h, z4) is true while h
     * == z4 is false, and writing into one leaves the other unchanged.
     */
    public static final int[] h = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * i's second value, 16843161, is j's first value and A4's only value.
     */
    public static final int[] i = {
            16842960,
            16843161
    };
    public static final int[] j = {
            16843161,
            16843849,
            16843850,
            16843851
    };
    /**
     * k starts with 16842964, the same first value as c2, L3 and s6.
     */
    public static final int[] k = {
            16842964,
            16843919,
            16844096,
            2130969169,
            2130969213,
            2130969506,
            2130969507,
            2130970302
    };
    /**
     * l holds 2130970296, 2130970297, 2130970299 and 2130970300. The skipped 2130970298 appears in
     * U2 instead.
     */
    public static final int[] l = {
            2130970296,
            2130970297,
            2130970299,
            2130970300
    };
    public static final int[] m = {
            2130969500,
            2130969501
    };
    public static final int[] p = {
            16843033,
            2130970224,
            2130970490,
            2130970491
    };
    /**
     * q's first value, 16843074, is also C4's third. q's last three values run one apart, from
     * 2130970485 to 2130970487.
     */
    public static final int[] q = {
            16843074,
            2130970485,
            2130970486,
            2130970487
    };
    /**
     * r, s, a0, r3, i6 and n6 all begin with 16842804. The arrays share no storage, so that number
     * would have to be edited in each one separately.
     */
    public static final int[] r = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * s holds 21 values. Its last four, 2130969261, 2130969271, 2130970428 and 2130970460, are
     * also G4's last four, in the same order.
     */
    public static final int[] s = {
            16842804,
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130968711,
            2130969149,
            2130969150,
            2130969151,
            2130969152,
            2130969154,
            2130969155,
            2130969156,
            2130969157,
            2130969239,
            2130969261,
            2130969271,
            2130969435,
            2130969509,
            2130970428,
            2130970460
    };
    /**
     * t holds 127 values, the most of any array here, from t[0] = 16842839 to t[126] = 2130970597.
     * Its values rise but not by a constant step, so a value's position cannot be computed from
     * the value and must be found by search.
     */
    public static final int[] t = {
            16842839,
            16842926,
            2130968645,
            2130968646,
            2130968647,
            2130968648,
            2130968649,
            2130968650,
            2130968651,
            2130968652,
            2130968653,
            2130968654,
            2130968655,
            2130968656,
            2130968657,
            2130968659,
            2130968660,
            2130968661,
            2130968662,
            2130968663,
            2130968664,
            2130968665,
            2130968666,
            2130968667,
            2130968668,
            2130968669,
            2130968670,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968682,
            2130968687,
            2130968688,
            2130968689,
            2130968690,
            2130968706,
            2130968826,
            2130968843,
            2130968844,
            2130968845,
            2130968846,
            2130968847,
            2130968852,
            2130968853,
            2130968950,
            2130968959,
            2130969008,
            2130969009,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969021,
            2130969022,
            2130969028,
            2130969052,
            2130969137,
            2130969138,
            2130969139,
            2130969142,
            2130969144,
            2130969160,
            2130969161,
            2130969163,
            2130969164,
            2130969165,
            2130969300,
            2130969331,
            2130969513,
            2130969514,
            2130969515,
            2130969516,
            2130969519,
            2130969520,
            2130969521,
            2130969522,
            2130969523,
            2130969524,
            2130969525,
            2130969526,
            2130969527,
            2130969807,
            2130969808,
            2130969809,
            2130969841,
            2130969843,
            2130969856,
            2130969858,
            2130969859,
            2130969860,
            2130970149,
            2130970165,
            2130970167,
            2130970168,
            2130970203,
            2130970204,
            2130970360,
            2130970439,
            2130970441,
            2130970442,
            2130970443,
            2130970445,
            2130970446,
            2130970447,
            2130970448,
            2130970451,
            2130970452,
            2130970510,
            2130970511,
            2130970512,
            2130970513,
            2130970569,
            2130970588,
            2130970589,
            2130970590,
            2130970591,
            2130970592,
            2130970593,
            2130970594,
            2130970595,
            2130970596,
            2130970597
    };
    public static final int[] u = {
            2130968715,
            2130968725,
            2130968727,
            2130969302,
            2130969572,
            2130969788,
            2130970561
    };
    /**
     * C is an int array. The class has no int named C, only C0, C1, C2 and C5, so C[0], here
     * 16843065, is read by indexing.
     */
    public static final int[] C = {
            16843065,
            2130969292,
            2130969334,
            2130969677,
            2130970178,
            2130970180,
            2130970520,
            2130970523,
            2130970525
    };
    /**
     * D's last three values before 2130969295, namely 2130969799, 2130969801 and 2130969802 at its
     * end, are also in F. Its first value, 2130968723, also appears in F, y1, c2, J3 and o4.
     */
    public static final int[] D = {
            2130968723,
            2130969169,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969295,
            2130969799,
            2130969801,
            2130969802
    };
    public static final int[] E = {
            2130969380
    };
    /**
     * F's 18 values include all four of N1's values in order. F ends with k3's two values,
     * 2130970172 and 2130970175.
     */
    public static final int[] F = {
            16843039,
            16843840,
            2130968723,
            2130968798,
            2130968799,
            2130968800,
            2130968801,
            2130968802,
            2130968804,
            2130968805,
            2130968806,
            2130969281,
            2130969799,
            2130969801,
            2130969802,
            2130969805,
            2130970172,
            2130970175
    };
    public static final int[] X = {
            2130968691
    };
    /**
     * Y holds 13 values. Its 2130969043, 2130969044, 2130969046, 2130969047 and 2130969049 all
     * recur in l4, which also holds 2130969045 and 2130969048 between them.
     */
    public static final int[] Y = {
            16843071,
            16843072,
            2130968935,
            2130968936,
            2130968937,
            2130968939,
            2130968940,
            2130968941,
            2130969043,
            2130969044,
            2130969046,
            2130969047,
            2130969049
    };
    /**
     * a0 is this 42-element array, while A0 above is the int 25. Java names are case-sensitive, so
     * a slip in case picks a different field, or fails to compile where an int is used as an
     * array.
     */
    public static final int[] a0 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968953,
            2130968954,
            2130968957,
            2130968958,
            2130968960,
            2130968961,
            2130968962,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130968975,
            2130968976,
            2130968977,
            2130968979,
            2130968993,
            2130968994,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969181,
            2130969293,
            2130969320,
            2130969324,
            2130969880,
            2130970172,
            2130970175,
            2130970182,
            2130970454,
            2130970468
    };
    /**
     * Q0 and w2 share 2130970170 and 2130970189. w2's first value, 2130968951, is one below Q0's
     * first, 2130968952, and does not appear in Q0.
     */
    public static final int[] Q0 = {
            2130968952,
            2130968971,
            2130968972,
            2130968973,
            2130970170,
            2130970188,
            2130970189
    };
    public static final int[] Y0 = {
            2130969335,
            2130969337,
            2130969338
    };
    public static final int[] Z0 = {
            2130968989,
            2130968992
    };
    /**
     * c1's second value, 2130969564, is R3's only value.
     */
    public static final int[] c1 = {
            2130968990,
            2130969564,
            2130970171
    };
    /**
     * g1 holds 20 values. Its 2130970492 also appears in a and m6.
     */
    public static final int[] g1 = {
            2130969004,
            2130969005,
            2130969050,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969224,
            2130969273,
            2130969576,
            2130970136,
            2130970138,
            2130970303,
            2130970492,
            2130970494,
            2130970496,
            2130970509
    };
    public static final int[] h1 = {
            2130969444,
            2130969445
    };
    /**
     * k1's first value, 16843173, is also L1's first.
     */
    public static final int[] k1 = {
            16843173,
            16843551,
            16844359,
            2130968692,
            2130969408
    };
    /**
     * l1's third value, 2130968854, is the first value of both e3 and h3.
     */
    public static final int[] l1 = {
            16843015,
            2130968848,
            2130968854,
            2130968855
    };
    /**
     * m1 holds 109 values and p1 holds 111. p1 has 16843189, 16843190 and 2130969135, which m1
     * lacks, and p1 lacks m1's last value, 2130970570. Code that walks both in step therefore
     * drifts apart after the thirteenth position.
     */
    public static final int[] m1 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968696,
            2130968763,
            2130968764,
            2130968765,
            2130968949,
            2130969033,
            2130969148,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969446,
            2130969447,
            2130969448,
            2130969449,
            2130969450,
            2130969451,
            2130969452,
            2130969453,
            2130969454,
            2130969455,
            2130969456,
            2130969457,
            2130969458,
            2130969459,
            2130969460,
            2130969461,
            2130969462,
            2130969463,
            2130969464,
            2130969465,
            2130969466,
            2130969467,
            2130969468,
            2130969469,
            2130969470,
            2130969471,
            2130969472,
            2130969473,
            2130969474,
            2130969475,
            2130969476,
            2130969477,
            2130969478,
            2130969479,
            2130969480,
            2130969481,
            2130969482,
            2130969483,
            2130969484,
            2130969485,
            2130969486,
            2130969487,
            2130969489,
            2130969490,
            2130969491,
            2130969492,
            2130969493,
            2130969494,
            2130969495,
            2130969496,
            2130969718,
            2130969719,
            2130969815,
            2130969829,
            2130970529,
            2130970531,
            2130970570
    };
    /**
     * n1 holds 90 values. It lists 2130969446 through 2130969487 without a gap and then
     * 2130969489. The skipped 2130969488 appears in r1.
     */
    public static final int[] n1 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843840,
            2130968763,
            2130968764,
            2130968765,
            2130968949,
            2130969030,
            2130969033,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969438,
            2130969446,
            2130969447,
            2130969448,
            2130969449,
            2130969450,
            2130969451,
            2130969452,
            2130969453,
            2130969454,
            2130969455,
            2130969456,
            2130969457,
            2130969458,
            2130969459,
            2130969460,
            2130969461,
            2130969462,
            2130969463,
            2130969464,
            2130969465,
            2130969466,
            2130969467,
            2130969468,
            2130969469,
            2130969470,
            2130969471,
            2130969472,
            2130969473,
            2130969474,
            2130969475,
            2130969476,
            2130969477,
            2130969478,
            2130969479,
            2130969480,
            2130969481,
            2130969482,
            2130969483,
            2130969484,
            2130969485,
            2130969486,
            2130969487,
            2130969489,
            2130969490,
            2130969491,
            2130969492,
            2130969493,
            2130969494,
            2130969495,
            2130969496,
            2130969499
    };
    public static final int[] o1 = {
            2130969035,
            2130969834
    };
    /**
     * p1 ends at 2130970531, the value just before m1's last. Apart from its three extra values
     * near the start, p1 follows m1's order.
     */
    public static final int[] p1 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968696,
            2130968763,
            2130968764,
            2130968765,
            2130968949,
            2130969033,
            2130969135,
            2130969148,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969446,
            2130969447,
            2130969448,
            2130969449,
            2130969450,
            2130969451,
            2130969452,
            2130969453,
            2130969454,
            2130969455,
            2130969456,
            2130969457,
            2130969458,
            2130969459,
            2130969460,
            2130969461,
            2130969462,
            2130969463,
            2130969464,
            2130969465,
            2130969466,
            2130969467,
            2130969468,
            2130969469,
            2130969470,
            2130969471,
            2130969472,
            2130969473,
            2130969474,
            2130969475,
            2130969476,
            2130969477,
            2130969478,
            2130969479,
            2130969480,
            2130969481,
            2130969482,
            2130969483,
            2130969484,
            2130969485,
            2130969486,
            2130969487,
            2130969489,
            2130969490,
            2130969491,
            2130969492,
            2130969493,
            2130969494,
            2130969495,
            2130969496,
            2130969718,
            2130969719,
            2130969815,
            2130969829,
            2130970529,
            2130970531
    };
    public static final int[] q1 = {
            2130969403,
            2130970301
    };
    /**
     * r1's first value, 16842931, is b's only value. Its 2130969488 fills the gap that n1, m1, p1
     * and T1 leave between 2130969487 and 2130969489.
     */
    public static final int[] r1 = {
            16842931,
            2130969441,
            2130969442,
            2130969443,
            2130969488,
            2130969497,
            2130969498
    };
    /**
     * s1 holds 2130969098 through 2130969103 and then jumps to 2130969105. 2130969104 is in a, not
     * in s1.
     */
    public static final int[] s1 = {
            2130968705,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969105,
            2130969106
    };
    public static final int[] t1 = {
            2130968702,
            2130968703,
            2130968762,
            2130969007,
            2130969153,
            2130969280,
            2130970202,
            2130970473
    };
    public static final int[] u1 = {
            2130969003,
            2130969169,
            2130969222,
            2130969293,
            2130970182,
            2130970186
    };
    /**
     * v1 holds 2130968796 and 2130968797. z1 holds only the first of these, so z1[0] equals v1[0],
     * while z1 has length 1.
     */
    public static final int[] v1 = {
            2130968796,
            2130968797
    };
    public static final int[] y1 = {
            16842766,
            2130968723,
            2130968724,
            2130968825,
            2130969169,
            2130969181,
            2130969230,
            2130969231,
            2130969293,
            2130969303,
            2130969575,
            2130969848,
            2130969880,
            2130970172,
            2130970175,
            2130970182,
            2130970547
    };
    public static final int[] z1 = {
            2130968796
    };
    public static final int[] B1 = {
            2130969394,
            2130969511
    };
    /**
     * E1's seven values are consecutive, so E1[i] equals 2130969263 + i for i from 0 to 6. For
     * example, E1[4] is 2130969267. The formula stays true only while no value is added or
     * removed.
     */
    public static final int[] E1 = {
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269
    };
    /**
     * F1's 2130969271 also appears in s and G4.
     */
    public static final int[] F1 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969260,
            2130969270,
            2130969271,
            2130969272,
            2130970545
    };
    public static final int[] G1 = {
            16843017,
            16843264,
            2130969274
    };
    public static final int[] K1 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    /**
     * L1 holds 16843173 and 16844052. The second is one above K1's last value, 16844051.
     */
    public static final int[] L1 = {
            16843173,
            16844052
    };
    public static final int[] M1 = {
            2130968694,
            2130968842,
            2130969051,
            2130969095,
            2130969797,
            2130969890,
            2130969891,
            2130970107,
            2130970579
    };
    /**
     * All four of N1's values appear in F in the same order. D holds the first three but not
     * 2130969805.
     */
    public static final int[] N1 = {
            2130969799,
            2130969801,
            2130969802,
            2130969805
    };
    /**
     * o6 equals O1's first twelve values minus O1's first, 16843551. So o6[i] equals O1[i + 1] for
     * i from 0 to 10.
     */
    public static final int[] O1 = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969097,
            2130969275,
            2130969718,
            2130969720,
            2130970529,
            2130970531
    };
    /**
     * P1 and R1 each hold 20 values and agree in their first 16 positions. P1 ends 2130970581 to
     * 2130970584, while R1 ends 2130970580 to 2130970583, so from position 16 onward P1[i] is
     * R1[i] + 1.
     */
    public static final int[] P1 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969097,
            2130969275,
            2130969718,
            2130969720,
            2130970529,
            2130970531,
            2130970581,
            2130970582,
            2130970583,
            2130970584
    };
    public static final int[] Q1 = {
            2130969097,
            2130969148,
            2130969275,
            2130969401,
            2130969720,
            2130969815,
            2130969817,
            2130969818,
            2130969819,
            2130969820,
            2130970196,
            2130970529
    };
    public static final int[] R1 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969097,
            2130969275,
            2130969718,
            2130969720,
            2130970529,
            2130970531,
            2130970580,
            2130970581,
            2130970582,
            2130970583
    };
    public static final int[] S1 = {
            2130969275,
            2130969720,
            2130969721,
            2130969722,
            2130969790,
            2130969792,
            2130969793,
            2130970533,
            2130970534,
            2130970535
    };
    /**
     * T1 holds 67 values and runs through 2130969446 to 2130969496. It skips 2130969477 and
     * 2130969488; Q3 holds the former and r1 the latter.
     */
    public static final int[] T1 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968763,
            2130968764,
            2130968765,
            2130968949,
            2130969033,
            2130969446,
            2130969447,
            2130969448,
            2130969449,
            2130969450,
            2130969451,
            2130969452,
            2130969453,
            2130969454,
            2130969455,
            2130969456,
            2130969457,
            2130969458,
            2130969459,
            2130969460,
            2130969461,
            2130969462,
            2130969463,
            2130969464,
            2130969465,
            2130969466,
            2130969467,
            2130969468,
            2130969469,
            2130969470,
            2130969471,
            2130969472,
            2130969473,
            2130969474,
            2130969475,
            2130969476,
            2130969478,
            2130969479,
            2130969480,
            2130969481,
            2130969482,
            2130969483,
            2130969484,
            2130969485,
            2130969486,
            2130969487,
            2130969489,
            2130969490,
            2130969491,
            2130969492,
            2130969493,
            2130969494,
            2130969495,
            2130969496,
            2130969574,
            2130969579,
            2130969676,
            2130969681
    };
    public static final int[] U1 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969141,
            2130969143,
            2130969628,
            2130970181
    };
    public static final int[] V1 = {
            16842931,
            16842996,
            16842997,
            16843137
    };
    public static final int[] W1 = {
            2130969332,
            2130969336
    };
    public static final int[] X1 = {
            16843436,
            16843437
    };
    public static final int[] Y1 = {
            2130968716,
            2130968717,
            2130968718,
            2130968719
    };
    /**
     * Z1's five values run one apart, from 2130969541 to 2130969545. Y1's four values likewise run
     * from 2130968716 to 2130968719.
     */
    public static final int[] Z1 = {
            2130969541,
            2130969542,
            2130969543,
            2130969544,
            2130969545
    };
    /**
     * a2's only value, 16843296, also appears in Z3.
     */
    public static final int[] a2 = {
            16843296
    };
    public static final int[] c2 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968723,
            2130968724,
            2130969063,
            2130969169,
            2130969319,
            2130969321,
            2130969322,
            2130969323,
            2130969325,
            2130969326,
            2130969880,
            2130970172,
            2130970175,
            2130970309,
            2130970310
    };
    public static final int[] w2 = {
            2130968951,
            2130970170,
            2130970189
    };
    /**
     * A2 ends with 2130970840 to 2130970842, the largest values in this class. They are still
     * below Integer.MAX_VALUE, 2147483647, so these literals compile as int without an L suffix.
     */
    public static final int[] A2 = {
            16843277,
            2130969109,
            2130969110,
            2130969111,
            2130969112,
            2130969781,
            2130969857,
            2130970840,
            2130970841,
            2130970842
    };
    /**
     * J2's first four values, 16843191 to 16843194, are c2's values at positions 1 to 4.
     */
    public static final int[] J2 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969378,
            2130969387,
            2130969388,
            2130969395,
            2130969396,
            2130969400
    };
    public static final int[] U2 = {
            16843237,
            2130968938,
            2130968953,
            2130968955,
            2130968956,
            2130968957,
            2130969880,
            2130970172,
            2130970175,
            2130970298,
            2130970309,
            2130970310
    };
    /**
     * e3 and h3 hold the same two values, 2130968854 and 2130970548. D4's only value is their
     * second. They are three distinct arrays, so a write into one leaves the others unchanged.
     */
    public static final int[] e3 = {
            2130968854,
            2130970548
    };
    public static final int[] h3 = {
            2130968854,
            2130970548
    };
    /**
     * k3's two values, 2130970172 and 2130970175, both appear in a0, F, y1, c2, U2, L3, l4 and W4.
     */
    public static final int[] k3 = {
            2130970172,
            2130970175
    };
    /**
     * n3 and r3 share their last two values, 16844159 and 2130969509, and differ only in their
     * first: 16843958 here, 16842804 in r3.
     */
    public static final int[] n3 = {
            16843958,
            16844159,
            2130969509
    };
    public static final int[] r3 = {
            16842804,
            16844159,
            2130969509
    };
    public static final int[] v3 = {
            2130968991,
            2130969402
    };
    public static final int[] w3 = {
            2130969775,
            2130970323,
            2130970493
    };
    public static final int[] A3 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    public static final int[] B3 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968658,
            2130968678,
            2130968680,
            2130968693,
            2130969036,
            2130969325,
            2130969326,
            2130969789,
            2130970179,
            2130970515
    };
    public static final int[] C3 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969847,
            2130970320
    };
    /**
     * D3's six values run one apart, from 2130969697 to 2130969702.
     */
    public static final int[] D3 = {
            2130969697,
            2130969698,
            2130969699,
            2130969700,
            2130969701,
            2130969702
    };
    public static final int[] E3 = {
            2130968696,
            2130969148,
            2130969717,
            2130969719,
            2130969815,
            2130970529
    };
    public static final int[] F3 = {
            2130969791,
            2130969794
    };
    public static final int[] G3 = {
            2130968699,
            2130969096,
            2130969438,
            2130969703,
            2130969718,
            2130970183
    };
    public static final int[] H3 = {
            2130969129,
            2130969439
    };
    public static final int[] I3 = {
            2130970425,
            2130970426,
            2130970427
    };
    public static final int[] J3 = {
            2130968723,
            2130969169,
            2130969377,
            2130969382,
            2130969383,
            2130969386,
            2130969398,
            2130969399,
            2130969400,
            2130969422,
            2130969629
    };
    /**
     * K3's first value, 2130969286, also appears in L3.
     */
    public static final int[] K3 = {
            2130969286,
            2130969630
    };
    public static final int[] L3 = {
            16842964,
            16842973,
            16843039,
            2130969169,
            2130969286,
            2130969377,
            2130969379,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969391,
            2130969392,
            2130969393,
            2130969397,
            2130969400,
            2130969629,
            2130970172,
            2130970175
    };
    public static final int[] M3 = {
            2130968988,
            2130970389
    };
    public static final int[] N3 = {
            2130969145,
            2130969146,
            2130969147,
            2130969508,
            2130969569,
            2130969578,
            2130969723,
            2130969779,
            2130969795,
            2130970516,
            2130970517,
            2130970518
    };
    public static final int[] O3 = {
            16843126,
            16843465,
            2130969796
    };
    public static final int[] P3 = {
            2130970295
    };
    public static final int[] Q3 = {
            16842972,
            16843551,
            2130969477,
            2130969718,
            2130970570
    };
    public static final int[] R3 = {
            2130969564
    };
    public static final int[] T3 = {
            2130969679,
            2130970550
    };
    public static final int[] U3 = {
            2130969798,
            2130969804
    };
    public static final int[] V3 = {
            16842948,
            16842987,
            16842993,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969440,
            2130969876,
            2130970201,
            2130970287
    };
    public static final int[] W3 = {
            2130969366
    };
    public static final int[] X3 = {
            2130968803
    };
    public static final int[] Z3 = {
            16842970,
            16843039,
            16843296,
            16843364,
            2130968993,
            2130969029,
            2130969131,
            2130969282,
            2130969327,
            2130969437,
            2130969852,
            2130969853,
            2130970147,
            2130970148,
            2130970321,
            2130970330,
            2130970571
    };
    /**
     * a4 holds 2130969058 to 2130969062 and then 2130969064 to 2130969068. 2130969063 does not
     * appear in a4; it appears in c2.
     */
    public static final int[] a4 = {
            2130969058,
            2130969059,
            2130969060,
            2130969061,
            2130969062,
            2130969064,
            2130969065,
            2130969066,
            2130969067,
            2130969068
    };
    public static final int[] l4 = {
            2130969043,
            2130969044,
            2130969045,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130970172,
            2130970175,
            2130970309,
            2130970310
    };
    public static final int[] m4 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969284,
            2130969285,
            2130969410,
            2130969412,
            2130970474,
            2130970475,
            2130970476,
            2130970477,
            2130970478,
            2130970482,
            2130970483,
            2130970484,
            2130970488,
            2130970520,
            2130970521,
            2130970522,
            2130970524
    };
    public static final int[] n4 = {
            2130970198,
            2130970199,
            2130970200
    };
    public static final int[] o4 = {
            16843039,
            2130968679,
            2130968697,
            2130968720,
            2130968723,
            2130968724,
            2130969169,
            2130969570
    };
    public static final int[] x4 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969842
    };
    public static final int[] y4 = {
            16842960,
            2130969034
    };
    public static final int[] z4 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * A4's only value, 16843161, also appears in i and j.
     */
    public static final int[] A4 = {
            16843161
    };
    public static final int[] B4 = {
            2130969132
    };
    public static final int[] C4 = {
            16843044,
            16843045,
            16843074,
            2130970184,
            2130970209,
            2130970358,
            2130970359,
            2130970361,
            2130970479,
            2130970480,
            2130970481,
            2130970519,
            2130970526,
            2130970527
    };
    public static final int[] D4 = {
            2130970548
    };
    /**
     * E4's first value, 16842754, is B3's first. Its second, 16842994, is g's first and u6's
     * second.
     */
    public static final int[] E4 = {
            16842754,
            16842994,
            16843087
    };
    /**
     * F4's 26 values run one apart from 2130970362 to 2130970384, skip 2130970385, and end with
     * 2130970386 to 2130970388. So F4[i] = 2130970362 + i holds for i up to 22 and gives one too
     * little from index 23 on.
     */
    public static final int[] F4 = {
            2130970362,
            2130970363,
            2130970364,
            2130970365,
            2130970366,
            2130970367,
            2130970368,
            2130970369,
            2130970370,
            2130970371,
            2130970372,
            2130970373,
            2130970374,
            2130970375,
            2130970376,
            2130970377,
            2130970378,
            2130970379,
            2130970380,
            2130970381,
            2130970382,
            2130970383,
            2130970384,
            2130970386,
            2130970387,
            2130970388
    };
    /**
     * G4 holds 16 values. It opens with 16842901 to 16842904, skips 16842905, and continues at
     * 16842906.
     */
    public static final int[] G4 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969261,
            2130969271,
            2130970428,
            2130970460
    };
    public static final int[] U4 = {
            2130970456
    };
    /**
     * W4 holds 65 values. Positions 5 to 15 run one apart from 2130968831 to 2130968841, so W4[5 +
     * i] equals 2130968831 + i for i from 0 to 10.
     */
    public static final int[] W4 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            2130968831,
            2130968832,
            2130968833,
            2130968834,
            2130968835,
            2130968836,
            2130968837,
            2130968838,
            2130968839,
            2130968840,
            2130968841,
            2130969069,
            2130969070,
            2130969071,
            2130969072,
            2130969073,
            2130969074,
            2130969173,
            2130969174,
            2130969175,
            2130969176,
            2130969177,
            2130969178,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969214,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969810,
            2130969811,
            2130969812,
            2130969813,
            2130969814,
            2130969831,
            2130969832,
            2130969833,
            2130969844,
            2130969845,
            2130969846,
            2130970172,
            2130970175,
            2130970290,
            2130970291,
            2130970292,
            2130970293,
            2130970294,
            2130970327,
            2130970328,
            2130970329
    };
    /**
     * i6 is an array of three values, although h6 above it is an int. It begins with 16842804,
     * like r and s.
     */
    public static final int[] i6 = {
            16842804,
            2130969179,
            2130969180
    };
    /**
     * m6 holds 30 values, including 2130969037 to 2130969042 consecutively. Those six values also
     * sit consecutively in a, at positions 3 to 8.
     */
    public static final int[] m6 = {
            16842927,
            16843072,
            2130968849,
            2130969001,
            2130969002,
            2130969037,
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969528,
            2130969529,
            2130969571,
            2130969629,
            2130969773,
            2130969774,
            2130969842,
            2130970322,
            2130970324,
            2130970325,
            2130970492,
            2130970498,
            2130970499,
            2130970500,
            2130970501,
            2130970502,
            2130970503,
            2130970504,
            2130970505
    };
    public static final int[] n6 = {
            16842804,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968723
    };
    public static final int[] o6 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840
    };
    public static final int[] p6 = {
            16842960,
            2130968712,
            2130969031,
            2130969032,
            2130969162,
            2130969439,
            2130969715,
            2130969815,
            2130970288,
            2130970528,
            2130970530
    };
    /**
     * q6's first value, 2130969034, is y4's second. Its other four run one apart, from 2130969871
     * to 2130969874.
     */
    public static final int[] q6 = {
            2130969034,
            2130969871,
            2130969872,
            2130969873,
            2130969874
    };
    public static final int[] r6 = {
            16842752,
            16842970,
            2130969800,
            2130969803,
            2130970471
    };
    /**
     * s6's three values, 16842964, 2130968723 and 2130968724, all appear in c2, at positions 0, 6
     * and 7.
     */
    public static final int[] s6 = {
            16842964,
            2130968723,
            2130968724
    };
    /**
     * t6's only value, 16842948, is the first value of m1, n1, p1, T1 and V3.
     */
    public static final int[] t6 = {
            16842948
    };
    /**
     * u6 starts with 16842960, which is also the first value of i, y4 and p6.
     */
    public static final int[] u6 = {
            16842960,
            16842994,
            16842995
    };

}
