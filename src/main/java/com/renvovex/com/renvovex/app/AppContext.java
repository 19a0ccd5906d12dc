/*
 * Android creates this Application object before any screen, and onCreate stores it as a static
 * singleton. onCreate then sets up the cookie-keeping OkGo HTTP client, the upload and download
 * managers, a certificate for AZHttpClient, and log collection. The many public static fields are
 * mutable state that every screen shares for the life of the process; restartApp ends that life by
 * killing the process after relaunching WelcomeActivity. onCreate does not make the OSS client:
 * getSecurityToken creates it on its first successful reply and only refreshes its credentials on
 * later replies.
 */
package com.renvovex.com.renvovex.app;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.CreateBucketResult;
import com.renvovex.com.renvovex.bean.SecurityTokenBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.UploadAttach2;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;

import com.renvovex.com.renvovex.network.LoggingInterceptor;
import com.renvovex.com.renvovex.ui.WelcomeActivity;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.dreamlive.cn.clog.CollectLog;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.formatter.message.json.DefaultJsonFormatter;
import com.elvishew.xlog.formatter.stacktrace.DefaultStackTraceFormatter;
import com.elvishew.xlog.interceptor.BlacklistTagsFilterInterceptor;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.hjy.http.download.DownloadConfiguration;
import com.hjy.http.download.DownloadManager;
import com.hjy.http.upload.FileUploadConfiguration;
import com.hjy.http.upload.FileUploadManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import okio.Buffer;

/**
 * 应用程序上下文：保存全局状态，初始化网络、上传下载和日志收集
 */
public class AppContext extends Application {
    /**
     * Set only in onCreate, so getInstance returns null if it is called before onCreate has run.
     */
    private static AppContext singleInstance = null;

    public static String TAG = "sitehub";
    public static String TAG2 = "sitehub2";

    //全局用户编号
    public static int userNo;
    //是否允许跳转拍照、摄像，默认true
    public static boolean isJ = true;
    //是否允许从缓存中选取文件，默认true
    public static boolean isPick = true;
    // 全局应用标志
    public static int sysType;
    // 根据系统类别做的权限控制
    public static int POWER2;
    // 设计根据系统类别做的权限控制(补强、加固项目方)
    public static int POWER3;
    //查看根据系统类别做的权限控制(补强、加固项目方)
    public static int POWER4;
    //是否需要收款权限
    public static int POWER5;
    //全局工程编号
    public static String projId = "";
    //全局机构编号
    public static int companyNo;
    //全局推送标签
    public static String uniqueId = "";
    // 全局应用类别
    public static String welsign = "";
    // 全局应用类别，默认1
    public static int apprType = 1;
    //全局日志编号
    public static String codeCode = "";
    //发布日志下一步流程角色
    public static int flag;
    //工程经理是否查看本工程所有交底文件 1:能  2:不能
    public static int POWER11;
    //允许查看工人保证金日志权限 2:不允许 1:允许
    public static int POWER12;
    //发布建工程日志和编辑建工程日志权限 2:不允许 1:允许
    public static int POWER13;
    //读日志权限 2:不允许 1:允许
    public static int POWER19;
    //补单权限 2:不允许 1:允许
    public static int POWER16;
    //新建自有用户单位档案信息权限 2:不允许 1:允许
    public static int POWER18;
    //填写工资权限
    public static int POWER21;

    //监理日志权限 1：能  2：不能
    public static int POWER23;
    //店铺调整权限
    public static int POWER24;
    //业务联系单查看范围 1：可以看全部的 2：只能看自己发布的
    public static int POWER25_1;
    //全局控制审核按钮个人还是其他经理 1:个人 2:项目经理
    public static int POWER25;
    //工头登录默认经理权限
    public static int POWER26;
    //全局控制光荣榜、捐赠荣誉、界面标记 1:可以得分 2:不能得分
    public static int POWER27;
    //全局控制管理领导展示部分职位
    public static int POWER28;
    //质量、安检、工程进度三大模块选择主体权限
    public static int POWER35;

    /**
     * Holds the latest STS credentials from getSecurityToken; it is overwritten on each successful
     * reply and is null until the first one.
     */
    public static SecurityTokenBean securityTokenBean;
    /**
     * Null until the first successful getSecurityToken reply calls initOSS. After that the same
     * client is reused, and only its credential provider is swapped.
     */
    public static OSSClient sOSSClient;//阿里云oss

    public static final int DELETED = 6;//已删除
    public static final int DELETED2 = 7;//已删除
    public static String lastTime = "";       //会话中上次刷新的时间戳
    public static String buildLogUserName = "";
    // 用以记录日志页面是从哪个页面跳转过来的
    public static int tabFlag;
    public static String upload_url;
    public static String prefix;
    public static int width;
    public static int height;
    public static int selDay;
    public static int selMonth;
    public static int selYear;
    public static long currentTime;
    public static List<String> remindTimes;// 提醒时间
    public static List<String> remindContents;// 提醒内容
    public static List<String> remindAddTimes;// 添加时间
    public static List<Integer> remindIds;
    public static boolean hasRemind = false;// 多增加一个标志位
    public static String scheduleId = ""; // 服务器schedule_id
    public static String userName = ""; // 添加工人，数据有交流用
    public static String clickCalendar = ""; // 传递点击时间的
    public static String loginUserName = ""; //登陆用户名
    public static String mtrlPlanName = "";//物料计划名称
    public static String mtrlPlanId = "";//物料计划编号
    public static String logo = "";

    public static String curCalendar = "";
    public static String remarkDate = "";//备注上传日期

    public static List<UploadAttach.Upload> costAttachList;///费用查看页附件列表要用
    public static List<UploadAttach2.Upload2> attachList;

    //箭头控制
    public static boolean isDefault = true;
    //异常控制字段
    public static boolean isLoading = false;
    //工人保证金 编辑or查看 1是编辑 2是查看
    public static int editType;
    // 0 不上传，1上传
    public static int isUpload = 0;

    public static int mPosition;
    public static String fileCategory = "";
    // 0 公用  1非公用
    public static int isDelete;

    public static String companyName = "";//公司名字
    public static String projName = "";//工程名字
    public static int isContract;//是否指定过合同
    public static int isOutStock;//是否需要审核
    public static int calendarId;//记录哪个图标需要变成选择的
    public static int empCount = 0;//有个地方进行判断回去的事情
    public static int isWorkerKaoqinManage = 0;//判断是否能增加员工

    public static int isProjChangeUser = 0;//该权限用于保存是否能修改工程
    public static int isProjBlog = 0;//该权限用于保存是否能发工程日志
    public static int isPruchSummery = 0;//该权限用于保存采购，是项目经理/经理标志
    public static int isUpdFinance = 0;
    public static boolean initUM = false;//判断友盟是否进行了初始化
    public static int supplierState = 2;//是否能修改供应商1能，2不能
    public static int supplierState2 = 2;//是否能修改供应商1能，2不能
    public static int isMtrlPlan;//是否需要有审核
    public static int chargeUserNo = 0;//负责人员id
    public static int movePos1 = -1;
    public static int movePos2 = -1;
    public static List<Object> objects = null;
    public static int versionStyle; //1---->普通版 2----》高级版
    public static int isPayable = 0;//是否能对付款申请查看、指定付款权限


    /**
     * Returns the instance captured in onCreate; Android creates one Application per process, so
     * callers all get the same object.
     */
    public static AppContext getInstance() {
        return singleInstance;
    }

    /**
     * The steps run in a fixed order. The singleton is stored first because getSDPath relies on
     * it, and cookieJar is built before initOKGO because the OkHttp builder takes it.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        singleInstance = this;

        //初始化网络框架
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(this));
        initOKGO();
        //下载和上传
        fileUploadConfiguration = new FileUploadConfiguration.Builder(this).setThreadPoolSize(5).setThreadPriority(4).build();
        // Uploads run on a pool of five threads at thread priority 4. The same configuration
        // object is also kept in the static fileUploadConfiguration.
        FileUploadManager.getInstance().init(fileUploadConfiguration);
        downloadManager = DownloadManager.getInstance(getApplicationContext());
        // Downloads are cached under the storage root plus /Download/sitehub, with the root taken
        // from getSDPath. On API 30 and later that root is the app-specific external files
        // directory; otherwise it is the shared external storage root.
        DownloadConfiguration configuration = new DownloadConfiguration.Builder(getApplicationContext()).setCacheDir(new File(getSDPath() + "/Download/sitehub")).setThreadPriority(4).setThreadPoolCoreSize(5).build();
        downloadManager.init(configuration);
        //https加入自签名证书:
        try {
            // The PEM text is turned into an InputStream through an okio Buffer. CER_AZHU is an
            // instance field initialized during construction, so it is already set when onCreate
            // runs. Any failure while loading it is only printed, and startup continues.
            InputStream cerins = new Buffer().writeUtf8(CER_AZHU).inputStream();
            AZHttpClient.getInstance().setCertificates(cerins);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * 启动收集数据
         */
        CollectLog.getInstance().init(this);
    }

    /**
     * PEM-encoded certificate handed to AZHttpClient.setCertificates in onCreate. The line breaks
     * and the BEGIN/END marker lines are part of the PEM format and must stay intact.
     */
    private String CER_AZHU = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFcDCCBFigAwIBAgIQL0bhUNcZNHTYKARuNy9qZjANBgkqhkiG9w0BAQsFADCB\n" +
            "lDELMAkGA1UEBhMCVVMxHTAbBgNVBAoTFFN5bWFudGVjIENvcnBvcmF0aW9uMR8w\n" +
            "HQYDVQQLExZTeW1hbnRlYyBUcnVzdCBOZXR3b3JrMR0wGwYDVQQLExREb21haW4g\n" +
            "VmFsaWRhdGVkIFNTTDEmMCQGA1UEAxMdU3ltYW50ZWMgQmFzaWMgRFYgU1NMIENB\n" +
            "IC0gRzEwHhcNMTcwOTE5MDAwMDAwWhcNMTgwOTE5MjM1OTU5WjAVMRMwEQYDVQQD\n" +
            "DApnYy5hemh1LmNvMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmzIZ\n" +
            "nL+5sKzNHwqjM/JD8/s+7XH35JMChNKDiyGBB91vXo527mb4F4t5QAC4ZOy23MvC\n" +
            "lTuJ6ojjX4BartdNvdtsCme7LYIcc4k9atIxNGbuoMKzr3qZNqiY2NizQnX6IObn\n" +
            "dcMyLMhOqooA9Ig1OMJgxUGRbyUl0JkwUyl0oatqhAub/y0I46FAMnJ18hsCexhO\n" +
            "qrjMO13NJyRbbYXpXT5yohpY1HTriVb+Tw0TU8inCJUOmn5lf9wPtIcPiLDudd/M\n" +
            "+8KMH6Y/sQAx8I5sj4DasqYkJDAXeo5s41S8iTcre6iXDcroWIBYFJAp0MHdPbeo\n" +
            "89qpyURo6wzgWUqmRQIDAQABo4ICOjCCAjYwFQYDVR0RBA4wDIIKZ2MuYXpodS5j\n" +
            "bzAJBgNVHRMEAjAAMGEGA1UdIARaMFgwVgYGZ4EMAQIBMEwwIwYIKwYBBQUHAgEW\n" +
            "F2h0dHBzOi8vZC5zeW1jYi5jb20vY3BzMCUGCCsGAQUFBwICMBkMF2h0dHBzOi8v\n" +
            "ZC5zeW1jYi5jb20vcnBhMB8GA1UdIwQYMBaAFFxhnrB2QalqqkML4cduMClusc02\n" +
            "MA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIw\n" +
            "VwYIKwYBBQUHAQEESzBJMB8GCCsGAQUFBzABhhNodHRwOi8vaGMuc3ltY2QuY29t\n" +
            "MCYGCCsGAQUFBzAChhpodHRwOi8vaGMuc3ltY2IuY29tL2hjLmNydDCCAQQGCisG\n" +
            "AQQB1nkCBAIEgfUEgfIA8AB2AN3rHSt6DU+mIIuBrYFocH4ujp0B1VyIjT0RxM22\n" +
            "7L7MAAABXpfPMA4AAAQDAEcwRQIgYVzYC1IiGI7rsQPVvJhBnOCqvZfAye5NkX0k\n" +
            "9goY/ogCIQCZ3B3uJBoPZwlhIWsNF48svTkxZMkQci2NDdMEkX2c5gB2AKS5CZC0\n" +
            "GFgUh7sTosxncAo8NZgE+RvfuON3zQ7IDdwQAAABXpfPMEEAAAQDAEcwRQIhAKG0\n" +
            "q/bb6tunwl8kRVQoUhS5UGOwrGjD+4kNcmRYSCHAAiBHtNLSY8U9feFCN7UXSZYh\n" +
            "7XZJCSCMg3seurTHoZ0QwDANBgkqhkiG9w0BAQsFAAOCAQEAWsUtYcA1sxhKOGCf\n" +
            "IInOaoo6A18P1gkuarXynCX4W7fXvoMPmFsR0imbL9f335g9phT+8Sm1uYkIB7FB\n" +
            "OXvm851VEDNvVlIUxXq48LiQ8SMVA+/GXG8XSVUpZsc6nIm0pk/tvEx62VR97rfx\n" +
            "h3sjoEV6YepAK/G7tp0gg17DuBeXS+uY2oritG3oDopTBccDsWM+Y1m+UzP79/yQ\n" +
            "/BOcWUkta2LDMgScigvAKWLyYT9oTBfKJtSJAazxtg9lSNPDf7HzRQTESdFnsURG\n" +
            "zpnmz473IXAcbOvujXRI0YqYb/mtvU8FEIzP1FmSe4iwtOm3NKr5VkgRFwj/Xd9i\n" +
            "COuZBQ==\n" +
            "-----END CERTIFICATE-----\n";

    /**
     * SetCookieCache keeps cookies in memory, and SharedPrefsCookiePersistor saves them to
     * SharedPreferences, so a server session survives app restarts. It is null until onCreate
     * builds it.
     */
    public static ClearableCookieJar cookieJar;

    /**
     * Returns the base directory for app files, or null when external storage is not mounted or
     * the lookup throws.
     */
    public static String getSDPath() {
        String sdDir = null;
        try {
            boolean sdCardExist = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);//判断sd卡是否存在
            if (sdCardExist) {
                //SDK 29 以上使用应用专属目录
                if(android.os.Build.VERSION.SDK_INT>Build.VERSION_CODES.Q){
                    // Reached only on API levels above Q (29), for example 30. It needs
                    // singleInstance, which onCreate sets before it calls this method.
                    return AppContext.getInstance().getExternalFilesDir(null).getAbsolutePath();
                }
                // On API 29 and below, the shared external storage root is used instead.
                sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sdDir;//获取根目录

    }

    public static FileUploadConfiguration fileUploadConfiguration;
    public static DownloadManager downloadManager;

    /**
     * 应用重启，回到WelcomeActivity
     */
    public void restartApp() {
        Log.i("sitehub", "***restartApp****");

        Intent intent = new Intent(singleInstance, WelcomeActivity.class);
        // NEW_TASK is required to start an activity from an Application context. CLEAR_TASK then
        // drops the activities already in that task, so WelcomeActivity becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        singleInstance.startActivity(intent);
        // Killing the process right after startActivity discards every static field here, so the
        // relaunched app starts with fresh global state.
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    /**
     * Builds the single OkHttpClient that OkGo uses for all its requests, so the settings below
     * apply to every request.
     */
    private void initOKGO() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //log相关
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();     //自定义的日志拦截器
        builder.addInterceptor(loggingInterceptor);

        //超时时间设置
        builder.readTimeout(0, TimeUnit.SECONDS);      //全局的读取超时时间
        // The read timeout above is 0, which OkHttp treats as no limit. Slow responses are
        // therefore waited on indefinitely, while writes and connects give up after 60 seconds.
        builder.writeTimeout(60, TimeUnit.SECONDS);    //全局的写入超时时间
        builder.connectTimeout(60, TimeUnit.SECONDS);   //全局的连接超时时间

        //自动管理cookie（或者叫session的保持）
        builder.cookieJar(cookieJar);

        // The built client carries the logging interceptor and the persistent cookie jar, so OkGo
        // requests share the saved session.
        OkGo.getInstance().init(this)              //必须调用初始化
                .setOkHttpClient(builder.build())                //设置OkHttpClient
                .setCacheMode(CacheMode.NO_CACHE);    //全局统一缓存模式，不使用缓存
        OkGo.getInstance().setCacheTime(-1);            //全局统一缓存时间，永不过期
        OkGo.getInstance().setRetryCount(3);            //全局统一超时重连次数
    }

    /**
     * onCreate does not call this; XLog prints through android.util.Log only after some caller
     * runs it. The interceptor drops messages carrying any of the three blacklisted tags.
     */
    public static void initXlog() {
        XLog.init(new LogConfiguration.Builder()
                .logLevel(Integer.MAX_VALUE) // 指定日志级别，低于该级别的日志将不会被打印
                .tag("Xlog")                                                                      // 指定 TAG
                .jsonFormatter(new DefaultJsonFormatter())                                        // 指定 JSON 格式化器
                .stackTraceFormatter(new DefaultStackTraceFormatter())                            // 指定堆栈跟踪格式化器
                .addInterceptor(new BlacklistTagsFilterInterceptor(                               // 添加黑名单 TAG 过滤拦截器
                        "blacklist1", "blacklist2", "blacklist3"))
                .build(),
                new Printer[]{new AndroidPrinter()});       // 以 android.util.Log 方式打印
    }

    /**
     * 获取OSS临时访问凭证
     */
    public void getSecurityToken() {
        // Fetches STS credentials asynchronously. The same callback creates the OSS client on the
        // first success and refreshes it afterwards. A failure is ignored, which leaves any
        // earlier client and token in place.
        ApiUtils.get("https://api.example/app/attach/getSecurityToken", new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                // The reply text msg is parsed as JSON into a SecurityTokenBean. The static copy
                // is updated before the client, so code reading securityTokenBean sees the newest
                // token.
                SecurityTokenBean securityTokenBean = JSON.parseObject(msg, SecurityTokenBean.class);
                AppContext.securityTokenBean = securityTokenBean;
                // On the first success there is no client yet, so initOSS builds one with these
                // credentials and asks for the bucket to be created.
                if (sOSSClient == null) {
                    initOSS(securityTokenBean);
                } else {
                    // On later successes the existing client is kept, and only a provider built
                    // from the new key id, secret and token is swapped in. Code already holding
                    // sOSSClient therefore keeps using the same object.
                    OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(securityTokenBean.getAccessKeyId(),
                            securityTokenBean.getAccessKeySecret(), securityTokenBean.getSecurityToken());
                    sOSSClient.updateCredentialProvider(provider);
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    /**
     * Builds the OSS client from the token reply, then asks OSS to create the bucket named in that
     * reply. It is called only from getSecurityToken, with a bean parsed from a successful reply.
     */
    private void initOSS(SecurityTokenBean securityTokenBean) {
        String endpoint = "http://" + securityTokenBean.getHost();
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(securityTokenBean.getAccessKeyId(),
                securityTokenBean.getAccessKeySecret(), securityTokenBean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are in milliseconds: 15 * 1000 = 15000 ms.
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        // The client is assigned before asyncCreateBucket, so the static client exists even while
        // bucket creation is pending or after it fails.
        sOSSClient = new OSSClient(getApplicationContext(), endpoint, provider, conf);

        CreateBucketRequest createBucketRequest = new CreateBucketRequest(securityTokenBean.getBucketName());
        // The outcome is only logged; neither success nor failure changes sOSSClient or
        // securityTokenBean.
        sOSSClient.asyncCreateBucket(createBucketRequest, new OSSCompletedCallback<CreateBucketRequest, CreateBucketResult>() {
            @Override
            public void onSuccess(CreateBucketRequest request, CreateBucketResult result) {
                Log.d("locationConstraint", request.getBucketName());
            }

            @Override
            public void onFailure(CreateBucketRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                // A failure can carry a client-side exception, a service exception, or both, so
                // each is checked for null separately.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

}
