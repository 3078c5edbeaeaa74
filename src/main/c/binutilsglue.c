#include <jni.h>
#include <stdlib.h>
#include <dis-asm.h>

static int printStyled(void *stream, enum disassembler_style style, const char *format, ...)
{
	va_list args;
	va_start(args, format);
	int n = vfprintf(stream, format, args);
	va_end(args);
	return n;
}

JNIEXPORT jstring JNICALL Java_org_evvaza_pocketdisassembler_BinUtilsGlue_doDisassemble(JNIEnv *env, jobject self,
		jstring arch, jstring subArchOps, jstring bigOrLittle, jint baseOffset, jbyteArray input)
{
	const char *archName = (*env)->GetStringUTFChars(env, arch, NULL);
	const char *ops = (*env)->GetStringUTFChars(env, subArchOps, NULL);
	const char *endian = (*env)->GetStringUTFChars(env, bigOrLittle, NULL);
	jbyte *bytes = (*env)->GetByteArrayElements(env, input, NULL);
	char *text;
	size_t size;
	FILE *out = open_memstream(&text, &size);
	const bfd_arch_info_type *archInfo = bfd_scan_arch(archName);
	if (archInfo == NULL) {
		fprintf(out, "Unknown architecture %s", archName);
	} else {
		disassemble_info info;
		init_disassemble_info(&info, out, (fprintf_ftype) fprintf, printStyled);
		info.arch = archInfo->arch;
		info.mach = archInfo->mach;
		info.endian = strcmp(endian, "big") ? BFD_ENDIAN_LITTLE : BFD_ENDIAN_BIG;
		info.buffer = (bfd_byte *) bytes;
		info.buffer_vma = (unsigned int) baseOffset;
		info.buffer_length = (*env)->GetArrayLength(env, input);
		info.disassembler_options = *ops ? ops : NULL;
		disassemble_init_for_target(&info);
		disassembler_ftype disassemble = disassembler(info.arch, info.endian == BFD_ENDIAN_BIG, info.mach, NULL);
		int step = 1;
		for (bfd_vma pc = info.buffer_vma; disassemble && step > 0 && pc < info.buffer_vma + info.buffer_length; pc += step) {
			fprintf(out, "%08x: ", (unsigned int) pc);
			step = disassemble(pc, &info);
			fputc('\n', out);
		}
		disassemble_free_target(&info);
	}
	fclose(out);
	(*env)->ReleaseByteArrayElements(env, input, bytes, JNI_ABORT);
	(*env)->ReleaseStringUTFChars(env, bigOrLittle, endian);
	(*env)->ReleaseStringUTFChars(env, subArchOps, ops);
	(*env)->ReleaseStringUTFChars(env, arch, archName);
	jstring result = (*env)->NewStringUTF(env, text);
	free(text);
	return result;
}
