/*
 * Flat holder of display strings (URLs, avatars, nickname, remark, source) and boolean status
 * flags, each with an unchecked getter and setter. It does not extend Base and defines no equals
 * or hashCode, so two instances with the same values compare unequal, and collections match them
 * by identity.
 */
package com.smart.domain.entity.pojo;

public class HMonitor {
	
	/**
	 * Every status flag defaults to false, so an instance whose setters were never called reports
	 * each status as false.
	 */
	private boolean mobileStatusOk;
    private String url;
    private boolean statusOk;
    private String nickname;
    private boolean statusReg;
    private String detailUrl;
    /**
     * originalAvatar and avatar are separate strings; nothing here derives one from the other.
     */
    private String originalAvatar;
    private String avatar;
    private String remark;
	private boolean statusLocked;
	private String sourceString;
	private boolean emailStatusOk;
	
	

	public boolean isEmailStatusOk() {
		return emailStatusOk;
	}

	public void setEmailStatusOk(boolean emailStatusOk) {
		this.emailStatusOk = emailStatusOk;
	}

	public String getSourceString() {
		return sourceString;
	}

	public void setSourceString(String sourceString) {
		this.sourceString = sourceString;
	}

	public boolean isStatusLocked() {
		return statusLocked;
	}

	public void setStatusLocked(boolean statusLocked) {
		this.statusLocked = statusLocked;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}


	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public boolean isMobileStatusOk() {
		return mobileStatusOk;
	}

	public void setMobileStatusOk(boolean mobileStatusOk) {
		this.mobileStatusOk = mobileStatusOk;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isStatusOk() {
		return statusOk;
	}

	public void setStatusOk(boolean statusOk) {
		this.statusOk = statusOk;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public boolean isStatusReg() {
		return statusReg;
	}

	public void setStatusReg(boolean statusReg) {
		this.statusReg = statusReg;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public String getOriginalAvatar() {
		return originalAvatar;
	}

	public void setOriginalAvatar(String originalAvatar) {
		this.originalAvatar = originalAvatar;
	}

}
