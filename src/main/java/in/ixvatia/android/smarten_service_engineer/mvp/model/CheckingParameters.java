/*
 * Holds one set of readings in a mutable object: two level strings, a voltage, six separately
 * named specific-gravity values, an inverter company, a charging current and an inverter capacity.
 * Each private field has a getter and a setter that only read or assign it, with no range check
 * and no link between fields.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class CheckingParameters {
    /**
     * waterLevel and acidLevel are free strings, null until set, unlike the numeric readings.
     */
    private String waterLevel;
    /**
     * Doubles default to 0.0, so an unset reading cannot be told apart from a recorded zero.
     */
    private double voltage;
    /**
     * Six distinct fields rather than an array; setSpecificGravityBattery3(1.2), for example,
     * leaves the other five untouched.
     */
    private double specificGravityBattery1;
    private double specificGravityBattery2;
    private double specificGravityBattery3;
    private double specificGravityBattery4;
    private double specificGravityBattery5;
    private double specificGravityBattery6;
    private String acidLevel;
    private String inverterCompany;
    private double chargingCurrent;
    private double inverterCapacity;

    public String getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(String waterLevel) {
        this.waterLevel = waterLevel;
    }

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

    public String getAcidLevel() {
        return acidLevel;
    }

    public void setAcidLevel(String acidLevel) {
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

    /**
     * Returns 0.0 when never set.
     */
    public double getInverterCapacity() {
        return inverterCapacity;
    }

    /**
     * Stores the value as given; zero and negative values are accepted.
     */
    public void setInverterCapacity(double inverterCapacity) {
        this.inverterCapacity = inverterCapacity;
    }


}
