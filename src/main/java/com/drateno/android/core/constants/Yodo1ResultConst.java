/*
 * Groups the request kinds and the two outcome codes that result callbacks report.
 */
package com.drateno.android.core.constants;

public class Yodo1ResultConst {

	public enum ResultType {
		Login, Regist, DeviceConvert, DeviceReplace, DeviceTransfer, RegionList, UpdateInfo, CreateOrder
	}

	public enum ResultCode {
		Success, Failed
	}
}
