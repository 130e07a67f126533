/*
 * Supplies the platform target name, which is always the constant "neoforge".
 */
package architectury_inject_ER121_common_6739d465620e46ddb5524e952e4fa62c_69ea597a118107e1d500f4780857b234edd74360b8bcdb81345e8fac7c181fa3EnderiteCJcommonmc121223devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
