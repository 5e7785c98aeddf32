/*
 * Collects the addresses the app uses. API endpoints are built on IP and navigation pages on
 * URL_IP, each as a public static String joined once when the class is initialized. Callers read
 * the fields directly. Entries ending in "?token=", "?id=" or "?ID=" expect the caller to append a
 * value. The order-manager and address-choice pages already carry a query string, so anything
 * added to them goes after that existing parameter.
 */
package com.ixsario.carapp.command;

/**
 * Every field is static and none is final, so any code can reassign them at run time. Reassigning
 * one field changes only that field and never the strings already built from it.
 */
public class AppConfig {

	/**
	 * Base for every RUL_ endpoint below. The derived strings are joined during class
	 * initialization, so assigning a new host here afterwards leaves them unchanged:
	 * RUL_CAR_LOADBRAND keeps the old host unless it is rebuilt as well.
	 */
	public static String IP = "http://server.example";
	/**
	 * Base for the URL_ navigation pages. Static initializers run in textual order and the fields
	 * below name IP and URL_IP by simple name. Both must therefore stay above their users; moved
	 * below them, those references become illegal forward references and the class no longer
	 * compiles.
	 */
	public static String URL_IP = "http://client.example";
	
	
	/**
	 * Built like the rest: IP followed by a fixed path, joined once at class initialization and
	 * not updated if IP later changes.
	 */
	public static String RUL_CAR_DUIBI = IP+"/api/CarType/LoadCarTypeData";
	
	/**
	 * 加载对比列表
	 */
	public static String RUL_CAR_LOADCOMPARELIST = IP+"/Api/CarType/LoadCompareList";	
	/**
	 * 从对比列表中删除车型
	 */
	public static String RUL_CAR_REMOVECARTYPEFROMCOMPARELIST = IP+"/Api/CarType/RemoveCarTypeFromCompareList";
	/**
	 * 加载为爱找车分类
	 */
	public static String RUL_CAR_LOADCATEGORYLIST = IP+"/Api/LoveCar/LoadCategoryList";
	/**
	 * 加载为爱找车商品
	 */
	public static String RUL_CAR_LOADGOODS = IP+"/Api/LoveCar/LoadGoods";
	/**
	 * 加载车系信息(车系详情)
	 */
	public static String RUL_CAR_LOADCARLINEINFO = IP+"/Api/CarType/LoadCarLineInfo";
	/**
	 * 添加车系至收藏列表
	 */
	public static String RUL_CAR_ADDCARLINETOCOLLECTLIST = IP+"/Api/CarType/AddCarLineToCollectList";
	/**
	 * 添加车系至对比列表
	 */
	public static String RUL_CAR_ADDCARLINETOCOMPARELIST = IP+"/Api/CarType/AddCarLineToCompareList";
	/**
	 * 加载品牌列表
	 */
	public static String RUL_CAR_LOADBRAND = IP+"/Api/CarType/LoadBrand";
	/**
	 * 根据品牌加载车系
	 */
	public static String RUL_CAR_LOADCARLINEBYBRAND = IP+"/Api/CarType/LoadCarLineByBrand";
	/**
	 * 根据车系加载车型
	 */
	public static String RUL_CAR_LOADCARTYPEBYCARLINE = IP+"/Api/CarType/LoadCarTypeByCarLine";
	/**
	 * 根据车系加载车型全部信息
	 */
	public static String RUL_CAR_LOADCARTYPEALLINFOBYCARLINE = IP+"/Api/CarType/LoadCarTypeAllInfoByCarLine";	
	/**
	 * 获取计算所需参数
	 */
	public static String RUL_CAR_LOADCALCULATIONPARAM = IP+"/Api/CarType/LoadCalculationParam";	
	/**
	 * 晒图
	 */
	public static String RUL_CAR_SAVEPIC = IP+"/Api/PictureOpt/SavePic?token=";	
	/**
	 * 支付
	 */
	public static String RUL_PAY_METHOD = IP+"/Api/PaymentOpt/AndroidIOSPay?token=";
	
	/**
	 * 加载客服电话和QQ
	 */
	public static String RUL_CAR_LOADSERVICETELEPHONENUMBERANDQQ= IP+"/Api/CarLineCollect/LoadServiceTelephoneNumberAndQQ";
	/**********************
	 *******导航路径*********
	 *********************/
	
	//经销商详情
	public static String URL_WORK_DEALER = URL_IP+"/Work/Dealer.html?id=";
	//评价列表
	public static String URL_WORK_SCORELIST = URL_IP+"/work/ScoreList.html?id=";
	//首页
	public static String URL_WORK_HOME = URL_IP+"/work/Home.html";
	//热门车
	public static String URL_WORK_HOMELOVECAR = URL_IP+"/work/HomeLoveCar.html";
	//新闻列表
	public static String URL_WORK_NEWSINFOLIST = URL_IP+"/work/NewsInfoList.html";
	//新闻详情
	public static String URL_WORK_NEWSINFO = URL_IP+"/work/NewsInfo.html?ID=";
	//返利
	public static String URL_WORK_BACK = URL_IP+"/work/back.html";
	//客服
	public static String URL_WORK_SERVICE = URL_IP+"/work/Service.html";
	//登陆
	public static String URL_WORK_LOGIN = URL_IP+"/work/Login.html";
	//注册
	public static String URL_WORK_REGISTRATION = URL_IP+"/work/Registration.html";
	//找回密码
	public static String URL_WORK_FORGOTPASSWORD = URL_IP+"/work/ForgotPassword.html";
	//个人信息
	public static String URL_WORK_HOMEPERSON = URL_IP+"/work/HomePerson.html";
	//活动专区
	public static String URL_WORK_ACTIVITYAREA = URL_IP+"/work/ActivityArea.html";
	//商品详情
	public static String URL_WORK_GOODSDETAIL = URL_IP+"/work/GoodsDetail.html?ID=";
	//购物车
	public static String URL_WORK_CART = URL_IP+"/work/Cart.html";
	//地址管理
	public static String URL_WORK_ADDRESSMANAGEMENT = URL_IP+"/Work/AddressManagement.html";
	//预约试驾
	public static String URL_WORK_APPOINTMENTDRIVE = URL_IP+"/Work/AppointmentDrive.html?id=";
	//车系评价
	public static String URL_WORK_SERVICECAREVALUATION = URL_IP+"/work/ServiceCarEvaluation.html";
	//用户订单
	public static String URL_WORK_ORDERMANAGER = URL_IP+"/work/OrderManager.html?iType=1";
	//订单支付成功
	public static String URL_PAY_SUCCESS = URL_IP+"/work/OrderPaySuccess.html";
	//车系新闻列表
	public static String URL_PAY_NEWSINFOLIST = URL_IP+"/work/NewsInfoList.html?sCarsLineID=";
	//选择地址
	public static String URL_WORK_CHOSEADDRESS = URL_IP+"/work/ChoseAddress.html?sType=or";
	
}
