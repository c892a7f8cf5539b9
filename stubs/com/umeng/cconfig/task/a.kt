// R8 name of Umeng remote config's task, which is the first commit's ConfigTask: a(context) is its
// kind 1, which hands the device's OAID to UMInnerImpl.mOnGetOaidListener.
package com.umeng.cconfig.task

typealias a = ConfigTask
