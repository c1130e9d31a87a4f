/*
 * Groups a list of HMonitor entries with a map of scores, an adviser string and a total score. It
 * does not extend Base, so it is not Serializable through it.
 */
package com.smart.domain.entity.pojo;

import java.util.List;
import java.util.Map;

public class FamilyBaseInfo {

	private List<HMonitor> hMonitor;
	private Map<String, Integer> scoreList;
	private String adviser;
	/**
	 * Set separately from scoreList; nothing here sums the map into it, so the two can disagree.
	 */
	private int totalScore;

	public List<HMonitor> gethMonitor() {
		return hMonitor;
	}

	public void sethMonitor(List<HMonitor> hMonitor) {
		this.hMonitor = hMonitor;
	}

	public Map<String, Integer> getScoreList() {
		return scoreList;
	}

	public void setScoreList(Map<String, Integer> scoreList) {
		this.scoreList = scoreList;
	}

	public String getAdviser() {
		return adviser;
	}

	public void setAdviser(String adviser) {
		this.adviser = adviser;
	}

	public int getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

}
