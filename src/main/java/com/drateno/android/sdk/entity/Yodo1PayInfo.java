/*
 * Holds the details of one recharge: product id, name, price, count, description, exchange ratio,
 * response and extra strings, two numbered arguments, a repeat flag and a nested set of five fee
 * ids. Values are only stored and returned, with no checks or conversions, so callers must
 * validate them. The fee ids live in an inner Yodo1Fee that is never null: the field starts with
 * an empty instance, and the only setter replaces it with a newly built one.
 */
package com.drateno.android.sdk.entity;

/**
 * Informations needed for recharge.
 *
 */
public class Yodo1PayInfo {

	/**
	 * Non-static inner class, so each instance is tied to an enclosing Yodo1PayInfo and is created
	 * through one, as the fee field and setYodo1Fee do.
	 */
	public class Yodo1Fee {
		private String channelFid;
		private String cmccFid;
		private String cmmmFid;
		private String unicomFid;
		private String telecomFid;
		
		/**
		 * Leaves all five ids null; getYodo1Fee returns an object in this state until setYodo1Fee
		 * is called.
		 */
		public Yodo1Fee() {
			super();
		}
		
		public Yodo1Fee(String channelFid, String cmccFid, String cmmmFid, String unicomFid, String telecomFid) {
			super();
			this.channelFid = channelFid;
			this.cmccFid = cmccFid;
			this.cmmmFid = cmmmFid;
			this.unicomFid = unicomFid;
			this.telecomFid = telecomFid;
		}

		public String getChannelFid() {
			return channelFid;
		}

		public String getCmccFid() {
			return cmccFid;
		}

		public String getCmmmFid() {
			return cmmmFid;
		}

		public String getTelecomFid() {
			return telecomFid;
		}

		public String getUnicomFid() {
			return unicomFid;
		}

		public void setChannelFid(String channelFid) {
			this.channelFid = channelFid;
		}

		public void setCmccFid(String cmccFid) {
			this.cmccFid = cmccFid;
		}

		public void setCmmmFid(String cmmmFid) {
			this.cmmmFid = cmmmFid;
		}

		public void setTelecomFid(String telecomFid) {
			this.telecomFid = telecomFid;
		}

		public void setUnicomFid(String unicomFid) {
			this.unicomFid = unicomFid;
		}
		
	}
	
	/**
	 * Product ID
	 */
	private String productId;
	
	/**
	 * Product name
	 */
	private String productName;
	
	/**
	 * Product price
	 */
	private double productPrice;
	
	/**
	 * Product number (1 by default)
	 */
	private int number = 1;
	
	/**
	 * Product description
	 */
	private String productDescription;
	
	/**
	 * Exchange ratio
	 */
	private int exchangeRatio;
	
	private String response;
	
	private String extra;
	
	private String arg1;
	
	private String arg2;
	
	/**
	 * Starts as an empty fee object rather than null, so getYodo1Fee can be used without a prior
	 * set.
	 */
	private Yodo1Fee fee = new Yodo1Fee();

	/**
	 * Defaults to true; only setRepeated changes it.
	 */
	private boolean isRepeated = true;
	
	public String getArg1() {
		return arg1;
	}

	public String getArg2() {
		return arg2;
	}

	public int getExchangeRatio() {
		return exchangeRatio;
	}


	public String getExtra() {
		return extra;
	}


	public int getNumber() {
		return number;
	}
	
	
	public String getProductDescription() {
		return productDescription;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public double getProductPrice() {
		return productPrice;
	}

	public String getResponse() {
		return response;
	}

	/**
	 * Returns the live object, so its setters change this pay info directly; after a later
	 * setYodo1Fee, an object fetched earlier is no longer attached.
	 */
	public Yodo1Fee getYodo1Fee() {
		return fee;
	}

	public boolean isRepeated() {
		return isRepeated;
	}

	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	public void setArg2(String arg2) {
		this.arg2 = arg2;
	}

	public void setExchangeRatio(int exchangeRatio) {
		this.exchangeRatio = exchangeRatio;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * No range check: zero or negative counts are stored as given.
	 */
	public void setNumber(int number) {
		this.number = number;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductPrice(double productPrice) {
		this.productPrice = productPrice;
	}

	public void setRepeated(boolean isRepeated) {
		this.isRepeated = isRepeated;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	/**
	 * Builds a fresh fee object instead of updating the current one, so ids set earlier through
	 * getYodo1Fee are replaced by these five values, nulls included.
	 */
	public void setYodo1Fee(String channelFid, String cmccFid, String cmmmFid, String unicomFid, String telecomFid) {
		this.fee = new Yodo1Fee(channelFid, cmccFid, cmmmFid, unicomFid, telecomFid);
	}
	
}
