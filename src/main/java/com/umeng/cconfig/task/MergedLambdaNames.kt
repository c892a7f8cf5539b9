package com.umeng.cconfig.task

// Name under which the compiled parts start the OAID task that exists here as ConfigTask: the same class
// (constructor (Context), kind 1 reads the OAID and hands it to the listener).

typealias a = ConfigTask
