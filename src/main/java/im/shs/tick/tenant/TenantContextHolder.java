/*
 * Keeps the tenant number per thread. A value that is set stays on the thread until it is reset to
 * null.
 */
package im.shs.tick.tenant;

/**
 * 当前线程的租户
 */
public class TenantContextHolder {

    private static final ThreadLocal<String> TENANT_NO = new ThreadLocal<>();

    public static String getTenantNo() {
        return TENANT_NO.get();
    }

    public static void setTenantNo(String tenantNo) {
        TENANT_NO.set(tenantNo);
    }
}
