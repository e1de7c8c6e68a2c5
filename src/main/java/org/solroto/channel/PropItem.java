/*
 * Holds two strings that the constructor sets and nothing later changes; the getters return them
 * as given.
 */
package org.solroto.channel;

// 计费点信息：游戏传给 Pay 的道具ID，以及交给 MSPay 的计费点编号
public class PropItem {
	private String itemId;
	private String payCode;

	public PropItem(String itemId, String payCode) {
		this.itemId = itemId;
		this.payCode = payCode;
	}

	public String getItemId() {
		return itemId;
	}

	public String getPayCode() {
		return payCode;
	}
}
