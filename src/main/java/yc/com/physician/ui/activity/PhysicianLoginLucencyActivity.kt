package yc.com.physician.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** 登录入口 (透明页); only its class is referenced so far (login-needed / login-conflict redirects) */
class PhysicianLoginLucencyActivity : AppCompatActivity()
