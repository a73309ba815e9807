/*
 * Groups readings taken while testing a battery setup. These are an overall voltage, six specific
 * gravity values, acid and water levels as enums, inverter company and capacity, charging current
 * and free-text remarks. The class does no calculation or validation; every setter stores its
 * value as given.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.ACID_LEVEL;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.WATER_LEVEL;

public class TestingParameters {
    /**
     * All numeric readings are primitive doubles. An unset reading therefore reads as 0.0 and
     * cannot be told apart from a measured 0.0.
     */
    private double voltage;
    /**
     * Six separate fields, numbered 1 to 6, each hold one specific gravity. There is no array, so
     * code that needs all six must call each getter in turn.
     */
    private double specificGravityBattery1;
    private double specificGravityBattery2;
    private double specificGravityBattery3;
    private double specificGravityBattery4;
    private double specificGravityBattery5;
    private double specificGravityBattery6;
    /**
     * acidLevel and waterLevel are enums that stay null until set. Switching on them without a
     * null check throws NullPointerException.
     */
    private ACID_LEVEL acidLevel;
    /**
     * inverterCompany is free text. inverterCapacity is a double with no unit stored alongside it.
     */
    private String inverterCompany;
    private double chargingCurrent;
    private double inverterCapacity;
    private WATER_LEVEL waterLevel;
    /**
     * remarks is the only free-form note and is null until set.
     */
    private String remarks;

    public double getVoltage() {
        return voltage;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    public double getSpecificGravityBattery1() {
        return specificGravityBattery1;
    }

    public void setSpecificGravityBattery1(double specificGravityBattery1) {
        this.specificGravityBattery1 = specificGravityBattery1;
    }

    public double getSpecificGravityBattery2() {
        return specificGravityBattery2;
    }

    public void setSpecificGravityBattery2(double specificGravityBattery2) {
        this.specificGravityBattery2 = specificGravityBattery2;
    }

    public double getSpecificGravityBattery3() {
        return specificGravityBattery3;
    }

    public void setSpecificGravityBattery3(double specificGravityBattery3) {
        this.specificGravityBattery3 = specificGravityBattery3;
    }

    public double getSpecificGravityBattery4() {
        return specificGravityBattery4;
    }

    public void setSpecificGravityBattery4(double specificGravityBattery4) {
        this.specificGravityBattery4 = specificGravityBattery4;
    }

    public double getSpecificGravityBattery5() {
        return specificGravityBattery5;
    }

    public void setSpecificGravityBattery5(double specificGravityBattery5) {
        this.specificGravityBattery5 = specificGravityBattery5;
    }

    public double getSpecificGravityBattery6() {
        return specificGravityBattery6;
    }

    public void setSpecificGravityBattery6(double specificGravityBattery6) {
        this.specificGravityBattery6 = specificGravityBattery6;
    }

    public ACID_LEVEL getAcidLevel() {
        return acidLevel;
    }

    public void setAcidLevel(ACID_LEVEL acidLevel) {
        this.acidLevel = acidLevel;
    }

    public String getInverterCompany() {
        return inverterCompany;
    }

    public void setInverterCompany(String inverterCompany) {
        this.inverterCompany = inverterCompany;
    }

    public double getChargingCurrent() {
        return chargingCurrent;
    }

    public void setChargingCurrent(double chargingCurrent) {
        this.chargingCurrent = chargingCurrent;
    }

    public double getInverterCapacity() {
        return inverterCapacity;
    }

    public void setInverterCapacity(double inverterCapacity) {
        this.inverterCapacity = inverterCapacity;
    }

    public WATER_LEVEL getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(WATER_LEVEL waterLevel) {
        this.waterLevel = waterLevel;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
