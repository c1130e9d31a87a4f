/*
 * Mutable data holder for a doctor profile: name and text fields, int codes for department and
 * location, experience and service counts, two ratings, tags and a linked User. Each field has an
 * unchecked getter and setter, so unset numbers read 0, the online flag reads false and references
 * read null. It is Serializable through Base, which also requires the tags list and the User to be
 * serializable at runtime.
 */
package com.smart.domain.entity.pojo;

import java.util.List;

public class Doctor extends Base {
	private String name;
	/**
	 * Stored as a bare int code; nothing here maps it to a name or checks its range, and
	 * doctor_location works the same way.
	 */
	private int doctor_department;
	private String office;
	private String job_title;
	private String work_direction;//擅长
	/**
	 * The setter keeps the caller's list reference, so changes made to that list show through this
	 * doctor.
	 */
	private List<Tags> tags;
	private int doctor_location;
	private String summary;
	private int rank;
	/**
	 * userid is set separately from user, and nothing ties it to the User object, so the two must
	 * be updated together.
	 */
	private long userid;
	private long id;
	private User user;
	private String identity_card;
	private int work_year;
	private int service_count;
	/**
	 * Doubles with no range check: any value, including a negative one or NaN, is kept as given.
	 */
	private double zhuanye_rate;
	private double service_rate;
	private int product_id;
	private boolean online;
	
	
	public int getProduct_id() {
		return product_id;
	}
	public void setProduct_id(int product_id) {
		this.product_id = product_id;
	}
	public boolean isOnline() {
		return online;
	}
	public void setOnline(boolean online) {
		this.online = online;
	}
	public double getService_rate() {
		return service_rate;
	}
	public void setService_rate(double service_rate) {
		this.service_rate = service_rate;
	}
	public double getZhuanye_rate() {
		return zhuanye_rate;
	}
	public void setZhuanye_rate(double zhuanye_rate) {
		this.zhuanye_rate = zhuanye_rate;
	}
	public int getService_count() {
		return service_count;
	}
	public void setService_count(int service_count) {
		this.service_count = service_count;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public int getDoctor_location() {
		return doctor_location;
	}
	public void setDoctor_location(int doctor_location) {
		this.doctor_location = doctor_location;
	}
	public int getWork_year() {
		return work_year;
	}
	public void setWork_year(int work_year) {
		this.work_year = work_year;
	}
	public String getWork_direction() {
		return work_direction;
	}
	public void setWork_direction(String work_direction) {
		this.work_direction = work_direction;
	}
	public String getOffice() {
		return office;
	}
	public void setOffice(String office) {
		this.office = office;
	}
	public long getUserid() {
		return userid;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}
	public String getIdentity_card() {
		return identity_card;
	}
	public void setIdentity_card(String identity_card) {
		this.identity_card = identity_card;
	}
	public List<Tags> getTags() {
		return tags;
	}
	public void setTags(List<Tags> tags) {
		this.tags = tags;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getDoctor_department() {
		return doctor_department;
	}
	public void setDoctor_department(int doctor_department) {
		this.doctor_department = doctor_department;
	}
	public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getJob_title() {
		return job_title;
	}
	public void setJob_title(String job_title) {
		this.job_title = job_title;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	
	
}
