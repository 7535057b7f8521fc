/*
 * Renders pagination HTML for a JSP page: doStartTag prints getPage, which reads the Jpage under
 * the request attribute "jpage" and builds first, previous, numbered, next and last links, each
 * ending with Jpage's par suffix. getStep picks the numbered range from the step attribute.
 */
package com.common.util.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class Navigator extends TagSupport {
	private int step;//显示出页码
	@Override
	public int doStartTag() throws JspException {
		try {
			pageContext.getOut().print(this.getPage());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SKIP_BODY;
	}

	//返回整个的HTML
	public String getPage() {
		StringBuffer sb = new StringBuffer();
		// A Jpage must be stored on the request before this tag runs.
		Jpage jpage = (Jpage) pageContext.getRequest().getAttribute("jpage");
		sb.append("<a style='text-decoration: none; font-weight: bold; font-size=10px;' href=\"?currentPage=1"
				+jpage.getPar()+"\">首页</a>&nbsp;");
		sb.append("<a style='text-decoration: none; font-weight: bold;' href=\"?currentPage="+(jpage.getCurrentPage()-1)
				+jpage.getPar()+"\">上一页</a>&nbsp;");
		int[] step = getStep(jpage.getCurrentPage(), this.step, jpage.getPageNum());
		// Both ends of the range are inclusive.
		for (int i=step[0];i<=step[1];i++){
			if (i==jpage.getCurrentPage()){
				// The current page is shown as red text instead of a link.
				sb.append("<font style='text-decoration: none; font-weight: bold;' color='red'>"+i+"</font>&nbsp;");
			}else{
				sb.append("<a style='font-weight: bold;text-decoration: none;' href=\"?currentPage="+i+jpage.getPar()+"\">"+i+
						"</a>&nbsp;");
			}
		}
		sb.append("<a style='font-weight: bold;text-decoration: none;' href=\"?currentPage="+
				(jpage.getCurrentPage()+1)+jpage.getPar()+"\">下一页</a>&nbsp;");
		sb.append("<a style='font-weight: bold;text-decoration: none;' href=\"?currentPage="+jpage.getPageNum()+jpage.getPar()+"\">末页</a>&nbsp;");
		sb.append("<b>当前"+jpage.getCurrentPage()+"/"+jpage.getPageNum()+"页，总共"+jpage.getTotalRow()+"条记录。</b>");
		return sb.toString();
	}

	/**
	 * Returns the first and last page numbers to show. For example, step 5 with 20 pages gives 8
	 * to 12 for current page 10, 1 to 5 for page 2, and 16 to 20 for page 19.
	 */
	public int[] getStep(int currentPage,int step,int pageNum){
		if (step>pageNum){
			return new int[]{1,pageNum};
		}else{
			if (currentPage<=step/2){
				return new int[]{1,step};
			}else if(currentPage>pageNum-(step/2)){
				return new int[]{pageNum-step+1,pageNum};
			}else{
				int begin=currentPage-(step/2);
				int end=currentPage+(step/2);
				return new int[]{begin,end};
			}
		}
	}

	public int getStep() {
		return step;
	}
	public void setStep(int step) {
		this.step = step;
	}
}
