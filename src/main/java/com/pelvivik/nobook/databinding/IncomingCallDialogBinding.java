/*
 * Holds direct references to the views of the incoming_call_dialog layout, so callers can reach
 * them without doing their own id lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child by id and fails fast, naming the first one that is
 * absent. Only when every child is found does it build the immutable holder through the private
 * constructor. The root itself must be a LinearLayout, and it is stored twice, as rootView and as
 * incomeContainer. bind can also be called directly on a tree inflated elsewhere, as long as that
 * tree has a LinearLayout root and contains every required id.
 */
package com.pelvivik.nobook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.nobook.R;

/**
 * 来电弹窗布局 incoming_call_dialog 的视图绑定。
 */
public final class IncomingCallDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is the very same object as
   * incomeContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLandlineContainer;

  @NonNull
  public final LinearLayout contentStudentContainer;

  @NonNull
  public final LinearLayout contentTeacherContainer;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout incomeContainer;

  @NonNull
  public final ImageView landlineCloseWindow;

  @NonNull
  public final TextView landlineName;

  @NonNull
  public final TextView landlineParentName;

  /**
   * bind requires layoutLandline, layoutStudent and layoutTeacher together, so the layout must
   * contain all three groups at once for binding to succeed.
   */
  @NonNull
  public final LinearLayout layoutLandline;

  @NonNull
  public final LinearLayout layoutStudent;

  @NonNull
  public final LinearLayout layoutTeacher;

  @NonNull
  public final ImageView studentCloseWindow;

  /**
   * Typed as plain View with no cast in bind, so the layout may use any View subclass for this id;
   * teacherLine works the same way.
   */
  @NonNull
  public final View studentLine;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNianjiXuehao;

  @NonNull
  public final TextView studentSushe;

  @NonNull
  public final TextView studentXueyuan;

  @NonNull
  public final TextView studentZhuanye;

  @NonNull
  public final ImageView teacherCloseWindow;

  @NonNull
  public final TextView teacherJob;

  @NonNull
  public final View teacherLine;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherUnits1;

  @NonNull
  public final TextView teacherUnits2;

  /**
   * Private, so every instance comes out of bind, only after all 22 looked-up children were found
   * non-null; the constructor just stores the references.
   */
  private IncomingCallDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLandlineContainer,
      @NonNull LinearLayout contentStudentContainer,
      @NonNull LinearLayout contentTeacherContainer, @NonNull LinearLayout incomeContainer,
      @NonNull ImageView landlineCloseWindow, @NonNull TextView landlineName,
      @NonNull TextView landlineParentName, @NonNull LinearLayout layoutLandline,
      @NonNull LinearLayout layoutStudent, @NonNull LinearLayout layoutTeacher,
      @NonNull ImageView studentCloseWindow, @NonNull View studentLine, @NonNull TextView studentName,
      @NonNull TextView studentNianjiXuehao, @NonNull TextView studentSushe,
      @NonNull TextView studentXueyuan, @NonNull TextView studentZhuanye,
      @NonNull ImageView teacherCloseWindow, @NonNull TextView teacherJob, @NonNull View teacherLine,
      @NonNull TextView teacherName, @NonNull TextView teacherUnits1,
      @NonNull TextView teacherUnits2) {
    this.rootView = rootView;
    this.contentLandlineContainer = contentLandlineContainer;
    this.contentStudentContainer = contentStudentContainer;
    this.contentTeacherContainer = contentTeacherContainer;
    this.incomeContainer = incomeContainer;
    this.landlineCloseWindow = landlineCloseWindow;
    this.landlineName = landlineName;
    this.landlineParentName = landlineParentName;
    this.layoutLandline = layoutLandline;
    this.layoutStudent = layoutStudent;
    this.layoutTeacher = layoutTeacher;
    this.studentCloseWindow = studentCloseWindow;
    this.studentLine = studentLine;
    this.studentName = studentName;
    this.studentNianjiXuehao = studentNianjiXuehao;
    this.studentSushe = studentSushe;
    this.studentXueyuan = studentXueyuan;
    this.studentZhuanye = studentZhuanye;
    this.teacherCloseWindow = teacherCloseWindow;
    this.teacherJob = teacherJob;
    this.teacherLine = teacherLine;
    this.teacherName = teacherName;
    this.teacherUnits1 = teacherUnits1;
    this.teacherUnits2 = teacherUnits2;
  }

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is
   * attached nowhere; the caller must place it.
   */
  @NonNull
  public static IncomingCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so inflate returns the layout's own
   * root and not the parent, while a given parent still supplies layout params. When
   * attachToParent is true the root is then added by hand, which requires a non-null parent;
   * otherwise addView throws NullPointerException.
   */
  @NonNull
  public static IncomingCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incoming_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 22 children by id in a fixed order and stops at the first missing one, so the
   * exception names only that id even when several are absent. The root must be a LinearLayout,
   * because it is cast for both incomeContainer and rootView; any other type throws
   * ClassCastException. A child found with a different type than its field also throws
   * ClassCastException at its cast, not the missing-view error.
   */
  @NonNull
  public static IncomingCallDialogBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with the id that failed, which is reported below.
    int id;
    missingId: {
      id = R.id.content_landline_container;
      LinearLayout contentLandlineContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLandlineContainer == null) {
        break missingId;
      }

      id = R.id.content_student_container;
      LinearLayout contentStudentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentStudentContainer == null) {
        break missingId;
      }

      id = R.id.content_teacher_container;
      LinearLayout contentTeacherContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentTeacherContainer == null) {
        break missingId;
      }

      // The root is not searched for, because it is this container itself; this line cannot fail
      // for a missing id, only for a root that is not a LinearLayout.
      LinearLayout incomeContainer = (LinearLayout) rootView;

      id = R.id.landline_close_window;
      ImageView landlineCloseWindow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (landlineCloseWindow == null) {
        break missingId;
      }

      id = R.id.landline_name;
      TextView landlineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (landlineName == null) {
        break missingId;
      }

      id = R.id.landline_parent_name;
      TextView landlineParentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (landlineParentName == null) {
        break missingId;
      }

      id = R.id.layout_landline;
      LinearLayout layoutLandline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLandline == null) {
        break missingId;
      }

      id = R.id.layout_student;
      LinearLayout layoutStudent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStudent == null) {
        break missingId;
      }

      id = R.id.layout_teacher;
      LinearLayout layoutTeacher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacher == null) {
        break missingId;
      }

      id = R.id.student_close_window;
      ImageView studentCloseWindow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studentCloseWindow == null) {
        break missingId;
      }

      id = R.id.student_line;
      View studentLine = ViewBindings.findChildViewById(rootView, id);
      if (studentLine == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_nianji_xuehao;
      TextView studentNianjiXuehao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentNianjiXuehao == null) {
        break missingId;
      }

      id = R.id.student_sushe;
      TextView studentSushe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentSushe == null) {
        break missingId;
      }

      id = R.id.student_xueyuan;
      TextView studentXueyuan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentXueyuan == null) {
        break missingId;
      }

      id = R.id.student_zhuanye;
      TextView studentZhuanye = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentZhuanye == null) {
        break missingId;
      }

      id = R.id.teacher_close_window;
      ImageView teacherCloseWindow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherCloseWindow == null) {
        break missingId;
      }

      id = R.id.teacher_job;
      TextView teacherJob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherJob == null) {
        break missingId;
      }

      id = R.id.teacher_line;
      View teacherLine = ViewBindings.findChildViewById(rootView, id);
      if (teacherLine == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_units_1;
      TextView teacherUnits1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherUnits1 == null) {
        break missingId;
      }

      id = R.id.teacher_units_2;
      TextView teacherUnits2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherUnits2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; id then holds the last id checked and is no
      // longer used.
      return new IncomingCallDialogBinding((LinearLayout) rootView, contentLandlineContainer,
          contentStudentContainer, contentTeacherContainer, incomeContainer, landlineCloseWindow,
          landlineName, landlineParentName, layoutLandline, layoutStudent, layoutTeacher,
          studentCloseWindow, studentLine, studentName, studentNianjiXuehao, studentSushe,
          studentXueyuan, studentZhuanye, teacherCloseWindow, teacherJob, teacherLine, teacherName,
          teacherUnits1, teacherUnits2);
    }
    // getResourceName turns the numeric id into its resource name for a readable message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, so callers never need
    // a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
