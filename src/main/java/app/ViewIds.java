/*
 * Mirrors layout ids from the generated R.id class as int constants, so callers can write
 * ViewIds.x in place of R.id.x. Each field is assigned from its R.id field when the class
 * initializes, so the values match R only within the same build. Several names (draw, play, tbar,
 * tv_salert) are also declared in sibling ViewIds classes in other packages and hold the same R.id
 * value there, so ids taken from either class compare equal. Removing or renaming an id in the
 * layouts stops this class from compiling at the matching field.
 */
package app;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the demo screens and their listeners, the toast and login/register lessons, the
 * alert lessons and the topic screens. Each field equals the R.id field of the same name, so a
 * view can be looked up through either.
 */
public final class ViewIds {
/**
 * Fields follow the ASCII order of their names, with uppercase before lowercase, which is why
 * checkBox precedes check_btn and tv_Result precedes tv_alert.
 */
public static final int adctoast = R.id.adctoast;

public static final int adlogin = R.id.adlogin;

public static final int adreg = R.id.adreg;

public static final int adstoast = R.id.adstoast;

public static final int age = R.id.age;

public static final int alert_list = R.id.alert_list;

public static final int blink = R.id.blink;

public static final int blue = R.id.blue;

public static final int blue_list = R.id.blue_list;

public static final int btn_next = R.id.btn_next;

public static final int btn_previous = R.id.btn_previous;

/**
 * calculator_list, play_calculator and tv_calculator share a stem, as do the other *_list, play_*
 * and tv_* sets in this class. Each is still a separate id, and none holds any link to the others.
 */
public static final int calculator_list = R.id.calculator_list;

public static final int calert_list = R.id.calert_list;

public static final int camera_app_list = R.id.camera_app_list;

public static final int camera_list = R.id.camera_list;

public static final int checkBox = R.id.checkBox;

public static final int checkBox2 = R.id.checkBox2;

public static final int check_btn = R.id.check_btn;

public static final int chronometer = R.id.chronometer;

public static final int color_list = R.id.color_list;

public static final int ctoast_list = R.id.ctoast_list;

public static final int custom = R.id.custom;

public static final int data_list = R.id.data_list;

public static final int delete_data = R.id.delete_data;

/**
 * draw and tbar hold the same values as the fields of those names in app.base.core,
 * app.common.core and app.ids.
 */
public static final int draw = R.id.draw;

public static final int et_id = R.id.et_id;

public static final int flash = R.id.flash;

public static final int game_list = R.id.game_list;

public static final int green = R.id.green;

public static final int image_switcher = R.id.image_switcher;

public static final int input = R.id.input;

public static final int input_age = R.id.input_age;

public static final int input_id = R.id.input_id;

public static final int input_job = R.id.input_job;

public static final int input_name = R.id.input_name;

public static final int job = R.id.job;

public static final int light_list = R.id.light_list;

public static final int login_btn = R.id.login_btn;

public static final int login_email = R.id.login_email;

public static final int login_list = R.id.login_list;

public static final int login_password = R.id.login_password;

public static final int multicmp = R.id.multicmp;

public static final int mylist = R.id.mylist;

/**
 * name, age and job are different ids from input_name, input_age and input_job. Looking up the
 * wrong member of a pair finds a different view, or none at all.
 */
public static final int name = R.id.name;

public static final int notify = R.id.notify;

public static final int open_mail = R.id.open_mail;

public static final int open_map = R.id.open_map;

public static final int open_phone = R.id.open_phone;

/**
 * play has the same value as play in app.base.core and app.common.core.
 */
public static final int play = R.id.play;

public static final int play_btn = R.id.play_btn;

public static final int play_calculator = R.id.play_calculator;

public static final int play_calert = R.id.play_calert;

public static final int play_camera = R.id.play_camera;

public static final int play_customtoast = R.id.play_customtoast;

public static final int play_game = R.id.play_game;

public static final int play_light = R.id.play_light;

public static final int play_login = R.id.play_login;

public static final int play_police = R.id.play_police;

public static final int play_register = R.id.play_register;

public static final int play_song = R.id.play_song;

public static final int play_stoast = R.id.play_stoast;

public static final int police_list = R.id.police_list;

public static final int read = R.id.read;

public static final int red = R.id.red;

public static final int register_list = R.id.register_list;

public static final int reset = R.id.reset;

public static final int score = R.id.score;

public static final int seekbar = R.id.seekbar;

public static final int slow = R.id.slow;

public static final int song_author = R.id.song_author;

public static final int song_name = R.id.song_name;

public static final int start = R.id.start;

public static final int stoast_list = R.id.stoast_list;

public static final int stop = R.id.stop;

public static final int submit_btn = R.id.submit_btn;

public static final int tbar = R.id.tbar;

public static final int tbar_blue = R.id.tbar_blue;

public static final int timer = R.id.timer;

public static final int toast_list = R.id.toast_list;

/**
 * The field name must match R.id.tv_Result exactly, capital included, because Java names are
 * case-sensitive.
 */
public static final int tv_Result = R.id.tv_Result;

public static final int tv_alert = R.id.tv_alert;

public static final int tv_back = R.id.tv_back;

public static final int tv_blue = R.id.tv_blue;

public static final int tv_calculator = R.id.tv_calculator;

public static final int tv_calert = R.id.tv_calert;

public static final int tv_camera = R.id.tv_camera;

public static final int tv_camera_app = R.id.tv_camera_app;

public static final int tv_clear = R.id.tv_clear;

public static final int tv_close = R.id.tv_close;

public static final int tv_ctoast = R.id.tv_ctoast;

public static final int tv_divide = R.id.tv_divide;

public static final int tv_dot = R.id.tv_dot;

/**
 * tv_zero through tv_nine are ten separate fields with no numeric relation to one another. Their
 * values come from R and need not be consecutive or in order, so a digit cannot be worked out from
 * an id by arithmetic.
 */
public static final int tv_eight = R.id.tv_eight;

public static final int tv_equal = R.id.tv_equal;

public static final int tv_expression = R.id.tv_expression;

public static final int tv_five = R.id.tv_five;

public static final int tv_four = R.id.tv_four;

public static final int tv_id = R.id.tv_id;

public static final int tv_login = R.id.tv_login;

public static final int tv_min = R.id.tv_min;

public static final int tv_mult = R.id.tv_mult;

public static final int tv_nine = R.id.tv_nine;

public static final int tv_noAccount = R.id.tv_noAccount;

public static final int tv_one = R.id.tv_one;

public static final int tv_open = R.id.tv_open;

public static final int tv_plus = R.id.tv_plus;

public static final int tv_register = R.id.tv_register;

/**
 * tv_salert is also declared in app.learn.examples.ViewIds, with the same R.id value.
 */
public static final int tv_salert = R.id.tv_salert;

public static final int tv_seven = R.id.tv_seven;

public static final int tv_six = R.id.tv_six;

public static final int tv_stoast = R.id.tv_stoast;

public static final int tv_three = R.id.tv_three;

public static final int tv_toast = R.id.tv_toast;

public static final int tv_two = R.id.tv_two;

public static final int tv_widget = R.id.tv_widget;

public static final int tv_zero = R.id.tv_zero;

public static final int update = R.id.update;

public static final int viewpager = R.id.viewpager;

public static final int widgets_List = R.id.widgets_List;

public static final int yellow = R.id.yellow;
}
