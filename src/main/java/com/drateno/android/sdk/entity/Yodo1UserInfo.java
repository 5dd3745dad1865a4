package com.drateno.android.sdk.entity;

import android.text.TextUtils;

/**
 * User information to submit to SDK for checking.
 *
 */
public final class Yodo1UserInfo {
	public static class SumbitState {
		public static final String STATE_CREATEROLE = "createRole";
		public static final String STATE_ENTER = "enterServer";
		public static final String STATE_LEVELUP = "levelUp";
	}

	private boolean flag;
	private String ucId;
	private String ucToken;

	// The user id that gamer used.
	private String thirdPartyUid;

	// The token that gamer used.
	private String thirdPartyToken;

	// State value of role.
	private String state;

	// Role ID.
	private String roleId;

	// Role name.
	private String roleName;

	// Role rank.
	private String roleLevel;

	// Server ID.
	private String serverId;

	// Server name.
	private String serverName;

	// Gold value owned by role.
	private String balance;

	// VIP rank of role.
	private String vip;

	// Trade group that role belongs to.
	private String partyName;

	public Yodo1UserInfo() {
		this.state = SumbitState.STATE_ENTER;
		this.roleName = "unknown";
		this.roleLevel = "1";
		this.serverId = "01";
		this.serverName = "unknown";
		this.balance = "0";
		this.vip = "0";
		this.partyName = "none";
		this.flag = false;
	}

	/**
	 * Returns the given state if it is a known one, otherwise the enter-server state.
	 */
	public String checkFormatByState(String str) {
		if(TextUtils.isEmpty(str)) {
			str = SumbitState.STATE_ENTER;
		} else if(!str.equals(SumbitState.STATE_CREATEROLE) && !str.equals(SumbitState.STATE_ENTER) && !str.equals(SumbitState.STATE_LEVELUP)){
			str = SumbitState.STATE_ENTER;
		}
		return str;
	}

	public String getBalance() {
		return this.balance;
	}

	public String getPartyName() {
		return this.partyName;
	}

	public String getRoleId() {
		return this.roleId;
	}

	public String getRoleLevel() {
		return this.roleLevel;
	}
	
	public String getRoleName() {
		return this.roleName;
	}

	public String getServerId() {
		return this.serverId;
	}

	public String getServerName() {
		return this.serverName;
	}

	public String getState() {
		return this.state;
	}

	public String getThirdPartyToken() {
		return this.thirdPartyToken;
	}

	public String getThirdPartyUid() {
		return this.thirdPartyUid;
	}

	public String getUcId() {
		return ucId;
	}

	public String getUcToken() {
		return ucToken;
	}

	public String getVip() {
		return this.vip;
	}

	public boolean isSet() {
		return this.flag;
	}

	/**
	 * @param state
	 * State of role (createRole, enterServer, levelUp)
	 * @param roleId
	 * Role ID
	 * @param roleName
	 * Role name
	 * @param roleLevel
	 * Role rank
	 * @param serverId
	 * Server ID
	 * @param serverName
	 * Server name
	 * @param balance
	 * Gold value owned by a role
	 * @param vip
	 * VIP rank
	 * @param partyName
	 * Trade group of role
	 */
	public void set(String state, String roleId, String roleName, String roleLevel, String serverId, String serverName, String balance, String vip, String partyName) {
		this.flag = true;

		this.state = checkFormatByState(state);

		if(!TextUtils.isEmpty(roleId))
			this.roleId = roleId;

		if(!TextUtils.isEmpty(roleName))
			this.roleName = roleName;

		if(!TextUtils.isEmpty(roleLevel))
			this.roleLevel = roleLevel;

		if(!TextUtils.isEmpty(serverId))
			this.serverId = serverId;

		if(!TextUtils.isEmpty(serverName))
			this.serverName = serverName;

		if(!TextUtils.isEmpty(balance))
			this.balance = balance;

		if(!TextUtils.isEmpty(vip))
			this.vip = vip;

		if(!TextUtils.isEmpty(partyName))
			this.partyName = partyName;
	}

	/**
	 * @param token
	 * User token
	 */
	public void setThirdPartyToken(String token) {
		this.thirdPartyToken = token;
	}

	/**
	 * @param thirdPartyUid
	 * User ID
	 */
	public void setThirdPartyUid(String thirdPartyUid) {
		this.thirdPartyUid = thirdPartyUid;
	}

	public void setUcId(String ucId) {
		this.ucId = ucId;
	}

	public void setUcToken(String ucToken) {
		this.ucToken = ucToken;
	}

}
