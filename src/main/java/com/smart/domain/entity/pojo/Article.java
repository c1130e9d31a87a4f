/*
 * Mutable data holder for one article: several forms of its body text, counters, status flags,
 * attached covers and images, video fields and the author. Every field has a plain getter and
 * setter with no checks, so unset numbers read 0, flags read false and references read null.
 * Through Base it is Serializable, and because it declares no serialVersionUID, adding or removing
 * a field changes the computed stream version.
 */
package com.smart.domain.entity.pojo;

import java.util.List;

public class Article extends Base {
	private long id;
	/**
	 * Kept as a raw string; nothing here parses or checks its format, and modified is handled the
	 * same way.
	 */
	private String created;
	/**
	 * content, text, htmlView and orignalContent are four separate strings, and no code here
	 * derives one from another, so callers must fill in each one they need.
	 */
	private String content;
	private String text;
	private boolean normal;
	private int articlestyle;
	/**
	 * The setter stores the caller's list reference as is, so later changes to that list show
	 * through this article; covers behaves the same way.
	 */
	private List<String> images;
	private String showImage;
	private String edit_mode;
	private String title;
	private boolean active;
	/**
	 * Each Covers carries its own article_id, but nothing here checks that it matches this
	 * article's id.
	 */
	private List<Covers> covers;
	private String htmlView;
	private int view_count;
	private int zan_count;
	private String status;
	private String url;
	/**
	 * commentEnable and comment_status are independent flags, and nothing here keeps them equal,
	 * so code that reads one will not see a change made to the other.
	 */
	private boolean commentEnable;
	private boolean comment_status; 
	private boolean trash;
	private String orignalContent;
	private int comment_count;   //评论数
	/**
	 * Under JavaBeans naming, the isZan/setZan pair exposes a property called zan, not isZan;
	 * isFav, isFlow and isSmallVideo map to fav, flow and smallVideo the same way, which matters
	 * to any mapper that works by property name.
	 */
	private boolean isZan;  //true赞过
	private boolean isFav;   //true已收藏
	/**
	 * user_id and user are set separately, and nothing ties user_id to the User object held in
	 * user.
	 */
	private long user_id;
	private String modified;
	private boolean isFlow;
	private long order_number;
	private String firstImage;
	private boolean draft;//是否草稿
	private User user;
	/**
	 * video and isSmallVideo are independent, so an article can hold a video string while the flag
	 * stays false.
	 */
	private String video;
	private String thumbnail;
	private boolean isSmallVideo;//是否是短视频
	
	public boolean isSmallVideo() {
		return isSmallVideo;
	}
	public void setSmallVideo(boolean isSmallVideo) {
		this.isSmallVideo = isSmallVideo;
	}
	public String getVideo() {
		return video;
	}
	public void setVideo(String video) {
		this.video = video;
	}
	public boolean isFlow() {
		return isFlow;
	}
	public void setFlow(boolean isFlow) {
		this.isFlow = isFlow;
	}
	public boolean isFav() {
		return isFav;
	}
	public void setFav(boolean isFav) {
		this.isFav = isFav;
	}
	public int getComment_count() {
		return comment_count;
	}
	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}
	public long getOrder_number() {
		return order_number;
	}
	public void setOrder_number(long order_number) {
		this.order_number = order_number;
	}
	public String getShowImage() {
		return showImage;
	}
	public void setShowImage(String showImage) {
		this.showImage = showImage;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getZan_count() {
		return zan_count;
	}
	public void setZan_count(int zan_count) {
		this.zan_count = zan_count;
	}
	public boolean isDraft() {
		return draft;
	}
	public void setDraft(boolean draft) {
		this.draft = draft;
	}
	public String getHtmlView() {
		return htmlView;
	}
	public void setHtmlView(String htmlView) {
		this.htmlView = htmlView;
	}
	public String getModified() {
		return modified;
	}
	public void setModified(String modified) {
		this.modified = modified;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public List<Covers> getCovers() {
		return covers;
	}
	public void setCovers(List<Covers> covers) {
		this.covers = covers;
	}
	public boolean isZan() {
		return isZan;
	}
	public void setZan(boolean isZan) {
		this.isZan = isZan;
	}
	public boolean isNormal() {
		return normal;
	}
	public void setNormal(boolean normal) {
		this.normal = normal;
	}
	public int getArticlestyle() {
		return articlestyle;
	}
	public void setArticlestyle(int articlestyle) {
		this.articlestyle = articlestyle;
	}
	public List<String> getImages() {
		return images;
	}
	public void setImages(List<String> images) {
		this.images = images;
	}
	public String getCreated() {
		return created;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public boolean isCommentEnable() {
		return commentEnable;
	}
	public void setCommentEnable(boolean commentEnable) {
		this.commentEnable = commentEnable;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public boolean isComment_status() {
		return comment_status;
	}
	public void setComment_status(boolean comment_status) {
		this.comment_status = comment_status;
	}
	public String getOrignalContent() {
		return orignalContent;
	}
	public void setOrignalContent(String orignalContent) {
		this.orignalContent = orignalContent;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public boolean isTrash() {
		return trash;
	}
	public void setTrash(boolean trash) {
		this.trash = trash;
	}
	public long getUser_id() {
		return user_id;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
	public String getFirstImage() {
		return firstImage;
	}
	public void setFirstImage(String firstImage) {
		this.firstImage = firstImage;
	}
	public String getEdit_mode() {
		return edit_mode;
	}
	public void setEdit_mode(String edit_mode) {
		this.edit_mode = edit_mode;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public int getView_count() {
		return view_count;
	}
	public void setView_count(int view_count) {
		this.view_count = view_count;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Returns null until setThumbnail is called, like every reference field in this class.
	 */
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
}
