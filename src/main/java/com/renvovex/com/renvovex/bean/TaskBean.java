/*
 * Carries one task record as private fields behind plain getters and setters, with fields for
 * several task kinds side by side, told apart by the opr_type and task_type codes. The setters
 * accept any value and never check one field against another. Lists are stored and returned by
 * reference, so changing a list obtained from getCheck_list or getAttaches changes the bean's own
 * data. Java serialization through Serializable succeeds only if every element in the attachment
 * and item lists is itself serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable {
    /**
     * 惩罚任务发布
     */
    private String punish_user_name;//惩罚责任人姓名
    /**
     * punish_user_name and punish_time sit beside the general fields and stay at their defaults,
     * null and 0, on any task that never sets them.
     */
    private long punish_time;//惩罚截止日期

    private String content;
    /**
     * cycle_days is an int while cycle_days_s is a separate String; their setters are independent,
     * so nothing keeps the two in step.
     */
    private int cycle_days;//任务循环天数
    private int duration_days;//执行期限
    /**
     * begin_time, end_time and create_time are longs that default to 0, and no setter checks that
     * begin_time comes before end_time.
     */
    private long begin_time;//开始时间
    private long end_time;//结束时间
    /**
     * opr_type and task_type are plain ints; a value outside the listed codes is stored as it is.
     */
    private int opr_type;//1 周期任务，2普通任务，3检查任务.4惩罚任务
    private int projId;//项目Id
    private int task_type;//执行类型（1 长期执行，2 期限执行)
    private String title;//标题
    /**
     * attaches and attaches_pic are separate lists of the same UploadAttach.Upload type, each null
     * until set.
     */
    private List<UploadAttach.Upload> attaches;//执行任务的截图
    private List<UploadAttach.Upload> attaches_pic;//执行任务的截图
    /**
     * check_list and execute_list hold ObjectItemBean entries as separate lists; for serialization
     * to succeed, their elements must be serializable too.
     */
    private List<ObjectItemBean> check_list;
    private List<ObjectItemBean> execute_list;
    private long create_time;//发布任务时间
    /**
     * execute_user_arr is a List<String> despite its suffix, and getExecute_user_arr returns the
     * stored list itself.
     */
    private List<String> execute_user_arr;//被检查人姓名 1;
    private String check_user_name;//检查人姓名
    private String create_user_name;//发布人姓名
    private String team_companyName;
    private String projectName;
    private String source_name;//来源
    private String cycle_days_s;
    /**
     * id and task_id are separate ints, both defaulting to 0, and no code here copies one into the
     * other.
     */
    private int id;
    //巡查
    private int total_count;
    //普通
    private int task_id;
    /**
     * upd_count and view_count are plain stored values; nothing here derives them from check_list
     * or execute_list.
     */
    private int upd_count;//需要我处理的数量
    private int view_count;//需要我查看的数量
    /**
     * urge_type and position_type are int codes whose values are not defined here beyond the
     * status comment.
     */
    private int urge_type;
    private String check_name;
    private int position_type;//状态
    /**
     * string1 is paired with the boolean string1_colour; both are set separately and default to
     * null and false.
     */
    private String string1;
    private boolean string1_colour;
    public String getPunish_user_name() {
        return punish_user_name;
    }

    public void setPunish_user_name(String punish_user_name) {
        this.punish_user_name = punish_user_name;
    }

    public long getPunish_time() {
        return punish_time;
    }

    public void setPunish_time(long punish_time) {
        this.punish_time = punish_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCycle_days() {
        return cycle_days;
    }

    public void setCycle_days(int cycle_days) {
        this.cycle_days = cycle_days;
    }

    public int getDuration_days() {
        return duration_days;
    }

    public void setDuration_days(int duration_days) {
        this.duration_days = duration_days;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getOpr_type() {
        return opr_type;
    }

    public void setOpr_type(int opr_type) {
        this.opr_type = opr_type;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes attachments
     * changes this bean.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show through
     * getAttaches.
     */
    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<UploadAttach.Upload> getAttaches_pic() {
        return attaches_pic;
    }

    public void setAttaches_pic(List<UploadAttach.Upload> attaches_pic) {
        this.attaches_pic = attaches_pic;
    }

    public List<ObjectItemBean> getCheck_list() {
        return check_list;
    }

    public void setCheck_list(List<ObjectItemBean> check_list) {
        this.check_list = check_list;
    }

    public List<ObjectItemBean> getExecute_list() {
        return execute_list;
    }

    public void setExecute_list(List<ObjectItemBean> execute_list) {
        this.execute_list = execute_list;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public List<String> getExecute_user_arr() {
        return execute_user_arr;
    }

    public void setExecute_user_arr(List<String> execute_user_arr) {
        this.execute_user_arr = execute_user_arr;
    }

    public String getCheck_user_name() {
        return check_user_name;
    }

    public void setCheck_user_name(String check_user_name) {
        this.check_user_name = check_user_name;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getCycle_days_s() {
        return cycle_days_s;
    }

    public void setCycle_days_s(String cycle_days_s) {
        this.cycle_days_s = cycle_days_s;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public int getUpd_count() {
        return upd_count;
    }

    public void setUpd_count(int upd_count) {
        this.upd_count = upd_count;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getUrge_type() {
        return urge_type;
    }

    public void setUrge_type(int urge_type) {
        this.urge_type = urge_type;
    }

    public String getCheck_name() {
        return check_name;
    }

    public void setCheck_name(String check_name) {
        this.check_name = check_name;
    }

    public int getPosition_type() {
        return position_type;
    }

    public void setPosition_type(int position_type) {
        this.position_type = position_type;
    }

    public String getTeam_companyName() {
        return team_companyName;
    }

    public void setTeam_companyName(String team_companyName) {
        this.team_companyName = team_companyName;
    }

    public String getString1() {
        return string1;
    }

    public void setString1(String string1) {
        this.string1 = string1;
    }

    public boolean isString1_colour() {
        return string1_colour;
    }

    public void setString1_colour(boolean string1_colour) {
        this.string1_colour = string1_colour;
    }
}
