/*
 * Service type codes; values() returns all fourteen in this declared order.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum SERVICE_TYPE {
    II_FOC, II_PAID, DM_FOC, DM_PAID, IH_FOC, IH_PAID, SR_ON_SITE, SR_WALK_IN, WALK_IN, PS_PAID, PS_FOC, CS, RTR, RTS
}
