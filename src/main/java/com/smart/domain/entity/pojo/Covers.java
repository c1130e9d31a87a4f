/*
 * Data holder for one cover image: a source string, a created string, an order number, and ids for
 * the attachment and for the owning article. It is Serializable through Base, and each id reads 0
 * until it is set.
 */
package com.smart.domain.entity.pojo;

public class Covers extends Base{
	
	private String src;
	private String created;
	/**
	 * Plain number with no checks; nothing here sorts covers by it.
	 */
	private long order_number;
	private long attachment_id;
	private long article_id;
	private long id;
	
	
	
	public long getArticle_id() {
		return article_id;
	}
	public void setArticle_id(long article_id) {
		this.article_id = article_id;
	}
	public String getSrc() {
		return src;
	}
	public void setSrc(String src) {
		this.src = src;
	}
	public String getCreated() {
		return created;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public long getOrder_number() {
		return order_number;
	}
	public void setOrder_number(long order_number) {
		this.order_number = order_number;
	}
	public long getAttachment_id() {
		return attachment_id;
	}
	public void setAttachment_id(long attachment_id) {
		this.attachment_id = attachment_id;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	

}
