/*
 * A mutable holder for one vehicle team, filled through its setters and read by the vehicle list
 * screens. MonitorUtils.changeData reads select to decide whether the team's section starts
 * expanded. Its other overload writes headerMultiStatus by comparing a count of picked vehicles
 * with carNum.
 */
package com.rendara.superapp.ui.truck.entity;

/**
 * A team in the vehicle lists: name, code and number of vehicles (a numeric string). select and
 * headerMultiStatus are list state (0 none, 1 some, 2 all of the team's vehicles picked).
 */
public class TruckTeamBean {
    private String teamName;
    private String teamCode;
    /**
     * Kept as text; changeData parses it and treats a missing or non-numeric value as zero
     * vehicles.
     */
    private String carNum;
    private boolean select;
    private int headerMultiStatus;

    public TruckTeamBean() {
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getHeaderMultiStatus() {
        return headerMultiStatus;
    }

    public void setHeaderMultiStatus(int headerMultiStatus) {
        this.headerMultiStatus = headerMultiStatus;
    }
}
